// Stand-in for androidx.camera.core.CameraFilter (old CameraX API: filter over a LinkedHashSet of cameras).
package androidx.camera.core;

import java.util.LinkedHashSet;

public interface CameraFilter {
  LinkedHashSet<Camera> filter(LinkedHashSet<Camera> cameras);
}
