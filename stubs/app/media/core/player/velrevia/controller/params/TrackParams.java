// Stand-in for app.media.core.player.velrevia.controller.params.TrackParams (vendor media SDK,
// absent): the params of a track.
package app.media.core.player.velrevia.controller.params;

public interface TrackParams {
}
