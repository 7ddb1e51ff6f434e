// Stand-in for app.player.view.config.MediaSettings (vendor media SDK, absent): the rotation of a
// media file.
package app.player.view.config;

public interface MediaSettings {
    int getRotateDegree();

    boolean isRotateScreenRatioEnabled();
}
