// Stand-in for com.melsatra.insta360.basecamera.camera.check.ICameraCheck (vendor camera SDK,
// absent): one check run on a camera before activation.
package com.melsatra.insta360.basecamera.camera.check;

public interface ICameraCheck {
}
