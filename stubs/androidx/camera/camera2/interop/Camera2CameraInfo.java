// Stand-in for androidx.camera.camera2.interop.Camera2CameraInfo (old CameraX API): the Camera2 view
// of a CameraInfo, carrying the Camera2 camera id.
package androidx.camera.camera2.interop;

import androidx.camera.core.CameraInfo;

public class Camera2CameraInfo implements CameraInfo {
  private final String cameraId;

  public Camera2CameraInfo(String cameraId) {
    this.cameraId = cameraId;
  }

  /** The info must come from a Camera2 camera, as with the real interop class. */
  public static Camera2CameraInfo fromCameraInfo(CameraInfo cameraInfo) {
    if (!(cameraInfo instanceof Camera2CameraInfo)) {
      throw new IllegalArgumentException("CameraInfo doesn't contain Camera2 implementation.");
    }
    return (Camera2CameraInfo) cameraInfo;
  }

  public String getCameraId() {
    return cameraId;
  }
}
