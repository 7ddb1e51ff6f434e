// Stand-in for app.player.model.transform.TransformRecord (vendor media SDK, absent): the view at
// one time (seconds).
package app.player.model.transform;

public class TransformRecord {
    public final double timeSec;
    public final TransformParams params;

    public TransformRecord(double timeSec, TransformParams params) {
        this.timeSec = timeSec;
        this.params = params;
    }
}
