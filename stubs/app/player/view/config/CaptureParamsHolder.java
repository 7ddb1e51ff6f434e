// Stand-in for app.player.view.config.CaptureParamsHolder (vendor media SDK, absent): params of a
// camera's live preview.
package app.player.view.config;

public interface CaptureParamsHolder {
    Object clone();

    int getCameraFacing();
}
