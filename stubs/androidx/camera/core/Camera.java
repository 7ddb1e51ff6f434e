// Stand-in for androidx.camera.core.Camera (old CameraX API, as PhoneCameraFilter calls it).
package androidx.camera.core;

public interface Camera {
  CameraInfo getCameraInfo();
}
