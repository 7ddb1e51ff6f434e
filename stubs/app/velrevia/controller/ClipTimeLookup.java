// Stand-in for app.velrevia.controller.ClipTimeLookup (vendor media SDK, absent): where each clip
// of a previewer source starts in media time (a clip starts when the one before it ends, less the
// transition at that one's tail).
package app.velrevia.controller;

import com.melsatra.arvbmg.previewer.BMGSourceClip;

public class ClipTimeLookup {
    public static class ClipStartTimeCalc {
        public static long getTransitionDurationMs(Long transition) {
            return transition == null ? 0 : transition;
        }

        /** Media start time of each clip. */
        public static double[] startTimesMs(BMGSourceClip[] clips) {
            double[] starts = new double[clips.length];
            double t = 0;
            for (int i = 0; i < clips.length; i++) {
                starts[i] = t;
                t += clips[i].mediaDurationMs() - clips[i].tailTransitionMs;
            }
            return starts;
        }
    }
}
