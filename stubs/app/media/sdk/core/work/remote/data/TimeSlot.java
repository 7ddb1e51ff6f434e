// Stand-in for app.media.sdk.core.work.remote.data.TimeSlot (vendor media SDK, absent): the
// creation time found for one file (null until looked up).
package app.media.sdk.core.work.remote.data;

public class TimeSlot {
    public Long creationTime;
}
