// Stand-in for app.player.timeline.RecordTimeline (vendor media SDK, absent): the recorded views of
// a clip, moved onto its trimmed and sped-up timeline.
package app.player.timeline;

import app.player.model.transform.TransformParams;
import app.player.model.transform.TransformRecord;

import com.melsatra.insta360.basemedia.model.viewconstraint.Constraint;

import java.util.ArrayList;
import java.util.List;

public class RecordTimeline {
    /** Computes the view at a time from a start view. */
    public interface Record {
        TransformParams computeParams(double seconds, TransformParams start);
    }

    /** Converts one recorded view (e.g. to the screen ratio). */
    public interface RecordConverter {
        TransformRecord convert(TransformRecord record, int[] screenRatio, Constraint constraint);
    }

    /**
     * The records inside [trimStartMs, trimEndMs] (no end when trimEndMs <= 0), at their time on the
     * trimmed timeline divided by the speed factor, each passed through the converter if any.
     */
    public static List<TransformRecord> buildRecords(List<TransformRecord> records, long trimStartMs, long trimEndMs,
                                                     double speedFactor, int[] screenRatio, Constraint constraint,
                                                     RecordConverter converter, Record record) {
        List<TransformRecord> result = new ArrayList<>();
        double speed = speedFactor > 0 ? speedFactor : 1.0;
        for (TransformRecord r : records) {
            double ms = r.timeSec * 1000.0;
            if (ms < trimStartMs || (trimEndMs > 0 && ms > trimEndMs)) {
                continue;
            }
            TransformRecord moved = new TransformRecord((ms - trimStartMs) / speed / 1000.0, r.params);
            result.add(converter != null ? converter.convert(moved, screenRatio, constraint) : moved);
        }
        return result;
    }
}
