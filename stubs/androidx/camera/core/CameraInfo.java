// Stand-in for androidx.camera.core.CameraInfo (old CameraX API): the info a Camera hands out.
package androidx.camera.core;

public interface CameraInfo {
}
