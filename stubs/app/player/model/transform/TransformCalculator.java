// Stand-in for app.player.model.transform.TransformCalculator (vendor media SDK, absent): the view
// at a time from the recorded views. The flight-controller angles are added to the result.
package app.player.model.transform;

import java.util.ArrayList;
import java.util.List;

public class TransformCalculator {
    private static final double EPSILON_SEC = 1e-3;

    private List<TransformRecord> records = new ArrayList<>();

    public void setRecords(List<TransformRecord> records) {
        this.records = records == null ? new ArrayList<>() : records;
    }

    private static TransformParams offset(TransformParams p, double yaw, double pitch, double roll) {
        TransformParams r = new TransformParams();
        r.yaw = (float) (p.getYaw() + yaw);
        r.pitch = (float) (p.getPitch() + pitch);
        r.roll = (float) (p.getRoll() + roll);
        r.angleZ = p.angleZ;
        r.fov = p.getFov();
        r.distance = p.getDistance();
        return r;
    }

    /** The view recorded at this time, or null. */
    public TransformParams lookup(double seconds, double yaw, double pitch, double roll, boolean kinkCorrect) {
        for (TransformRecord record : records) {
            if (Math.abs(record.timeSec - seconds) < EPSILON_SEC) {
                return offset(record.params, yaw, pitch, roll);
            }
        }
        return null;
    }

    /** The view between the records around this time, or null when it is not between two. */
    public TransformParams interpolate(double seconds, double yaw, double pitch, double roll, boolean kinkCorrect) {
        TransformRecord before = null;
        TransformRecord after = null;
        for (TransformRecord record : records) {
            if (record.timeSec <= seconds && (before == null || record.timeSec > before.timeSec)) {
                before = record;
            }
            if (record.timeSec >= seconds && (after == null || record.timeSec < after.timeSec)) {
                after = record;
            }
        }
        if (before == null || after == null) {
            return null;
        }
        double span = after.timeSec - before.timeSec;
        float t = span <= 0 ? 0f : (float) ((seconds - before.timeSec) / span);
        TransformParams a = before.params;
        TransformParams b = after.params;
        TransformParams p = new TransformParams();
        p.yaw = a.getYaw() + (b.getYaw() - a.getYaw()) * t;
        p.pitch = a.getPitch() + (b.getPitch() - a.getPitch()) * t;
        p.roll = a.getRoll() + (b.getRoll() - a.getRoll()) * t;
        p.fov = a.getFov() + (b.getFov() - a.getFov()) * t;
        p.distance = a.getDistance() + (b.getDistance() - a.getDistance()) * t;
        return offset(p, yaw, pitch, roll);
    }
}
