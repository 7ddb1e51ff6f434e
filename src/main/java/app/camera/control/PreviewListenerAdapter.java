/*
 * Gates camera preview callbacks on a BaseCameraController. Video frames, exposure samples and
 * gyro batches are each forwarded to controller.OoooO0 only while controller.OooOo0O equals
 * PreviewStatus.OPENED, and are dropped otherwise.
 */
package app.camera.control;

import com.melsatra.camera.listener.ICameraPreviewListener;
import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.onestream.Gyro.OneGyroField;

import java.util.List;

public class PreviewListenerAdapter implements ICameraPreviewListener {

    public final BaseCameraController controller;

    public PreviewListenerAdapter(BaseCameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onVideoData(byte[] bytes, int width, int height, long timestamp) {
        // The status is read again on every call. Data that arrives before the preview opens, or
        // after it leaves OPENED, never reaches the listener. The exposure and gyro handlers below
        // repeat the same check.
        if (controller.OooOo0O != BaseCamera.PreviewStatus.OPENED) {
            return;
        }

        if (controller.OoooO0 != null) {
            controller.OoooO0.onVideoData(bytes, width, height, timestamp);
        }
    }

    @Override
    public void onExposureData(double dec, long timestamp) {
        if (controller.OooOo0O != BaseCamera.PreviewStatus.OPENED) {
            return;
        }

        if (controller.OoooO0 != null) {
            controller.OoooO0.onExposureData(dec, timestamp);
        }
    }

    @Override
    public void onGyroData(List<OneGyroField> list) {
        if (controller.OooOo0O != BaseCamera.PreviewStatus.OPENED) {
            return;
        }

        if (controller.OoooO0 != null) {
            controller.OoooO0.onGyroData(list);
        }
    }
}
