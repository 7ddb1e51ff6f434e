// Stand-in for the HZ camera SDK class TakePhotoHandler (vendor SDK not served): follows a capture: start, each shot, end.
package com.bralelor.camera.library.callback;

import com.bralelor.camera.library.cameramanager.HZCameraManager;
import com.bralelor.camera.library.cameramanager.HZCameraSettings;
import com.bralelor.camera.library.connection.Packet;
import com.bralelor.camera.library.handler.ResponseHandler;
import org.json.JSONObject;

public class TakePhotoHandler extends ResponseHandler {
    private final HZCameraManager.HZITakePhotoProgressDelegate delegate;

    public TakePhotoHandler(HZCameraManager.HZITakePhotoProgressDelegate delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public boolean handle(Packet.Response response) {
        if (delegate == null) return true;
        JSONObject body = bodyOf(response);
        switch (body.optString("state")) {
            case "start":
                delegate.onTakePhotoStart();
                break;
            case "light":
                delegate.onValidateLight(HZCameraSettings.HZSteeringEnginePosition.values()[body.optInt("position")]);
                break;
            case "capture":
                delegate.onCapture(body.optString("photoName"), body.optInt("order"), true);
                break;
            case "end":
                delegate.onTakePhotoEnd();
                break;
            default:
                break;
        }
        return true;
    }
}
