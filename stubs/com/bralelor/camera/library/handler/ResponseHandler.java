// Stand-in for the HZ camera SDK class ResponseHandler (vendor SDK not served): receives the camera packets answering one command.
package com.bralelor.camera.library.handler;

import com.bralelor.camera.library.cameramanager.HZCameraEvent;
import com.bralelor.camera.library.cameramanager.HZICameraCommandResultCallback;
import com.bralelor.camera.library.command.CommandUtil;
import com.bralelor.camera.library.connection.BaseResponse;
import com.bralelor.camera.library.connection.JsonResponse;
import com.bralelor.camera.library.connection.Packet;
import org.json.JSONObject;

public abstract class ResponseHandler {
    private final HZICameraCommandResultCallback.IFailureCallback failureCallback;

    protected ResponseHandler(HZICameraCommandResultCallback.IFailureCallback failureCallback) {
        this.failureCallback = failureCallback;
    }

    public abstract boolean handle(Packet.Response response);

    public void onFailed(HZCameraEvent event, int errorCode) {
        if (failureCallback != null) {
            failureCallback.onFailed(event, errorCode);
        }
    }

    protected static JSONObject bodyOf(Packet.Response response) {
        return response instanceof JsonResponse ? ((JsonResponse) response).body : new JSONObject();
    }

    protected static HZCameraEvent eventOf(Packet.Response response) {
        return CommandUtil.eventOf(((BaseResponse) response).command());
    }
}
