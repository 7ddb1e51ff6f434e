// Stand-in for app.preview.timeline.AngleUtil (vendor media SDK, absent): ratios and rotations in
// steps of 90 degrees.
package app.preview.timeline;

import app.player.model.transform.TransformRecord;
import app.player.view.config.RenderSettings;

import com.melsatra.graphicpath.render.engine.Transform;
import com.melsatra.insta360.basemedia.model.FileType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AngleUtil {
    /** degrees into [0, 360) */
    public static int normalize(int degrees) {
        return ((degrees % 360) + 360) % 360;
    }

    private static int gcd(int a, int b) {
        return b == 0 ? Math.abs(a) : gcd(b, a % b);
    }

    /** The ratio in lowest terms. */
    public static int[] simplifyRatio(int[] ratio) {
        if (ratio == null) {
            return null;
        }
        int g = gcd(ratio[0], ratio[1]);
        return g == 0 ? ratio.clone() : new int[]{ratio[0] / g, ratio[1] / g};
    }

    /** The ratio turned by degrees: width and height swap at 90 and 270. */
    public static int[] rotateRatio(int[] ratio, int degrees) {
        if (ratio == null) {
            return null;
        }
        int d = normalize(degrees);
        return d == 90 || d == 270 ? new int[]{ratio[1], ratio[0]} : ratio.clone();
    }

    public static int getRenderRotation(RenderSettings settings) {
        return normalize(settings.getRotateDegree());
    }

    public static int getScreenRotation(RenderSettings settings) {
        return settings.isRotateScreenRatioEnabled() ? normalize(settings.getRotateDegree()) : 0;
    }

    /**
     * Turns the view of a flat file by base + offset degrees about the view axis (roll, radians);
     * a panorama's view is left as it is.
     */
    public static Transform rotate(Transform transform, int baseDegree, int degreeOffset, FileType fileType, int[] constraintRatio) {
        if (fileType == FileType.UNPANORAMA) {
            transform.roll += (float) Math.toRadians(normalize(baseDegree + degreeOffset));
        }
        return transform;
    }

    /** Both record lists in one, by time. */
    public static List<TransformRecord> combine(List<TransformRecord> a, List<TransformRecord> b) {
        List<TransformRecord> all = new ArrayList<>();
        if (a != null) {
            all.addAll(a);
        }
        if (b != null) {
            all.addAll(b);
        }
        all.sort(Comparator.comparingDouble(r -> r.timeSec));
        return all;
    }
}
