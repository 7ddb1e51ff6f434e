// Stand-in for app.preview.params.TrackParams (vendor media SDK, absent): the params of a track.
package app.preview.params;

public interface TrackParams {
}
