/*
 * Handles the reply to a system info request: a "sendInfoCmd" response is parsed into an
 * HZSystemInfoModel and handed to the read callback, followed by the success notice for its event;
 * failures go to the base handler's callback.
 */
package com.bralelor.camera.library.cameramanager;

import com.bralelor.camera.library.command.CommandUtil;
import com.bralelor.camera.library.connection.BaseResponse;
import com.bralelor.camera.library.connection.JsonResponse;
import com.bralelor.camera.library.connection.Packet;
import com.bralelor.camera.library.handler.ResponseHandler;

public class SystemInfoResultHandler extends ResponseHandler {

    public final HZCameraSettings.HZIReadSystemInfoCallback callback;

    public SystemInfoResultHandler(HZCameraSettings hostSetting, HZICameraCommandResultCallback.IFailureCallback callback, HZCameraSettings.HZIReadSystemInfoCallback callback1) {
        super(callback);
        this.callback = callback1;
    }

    @Override
    public boolean handle(Packet.Response bResponse) {
        BaseResponse response = (BaseResponse) bResponse;
        final HZCameraEvent event = CommandUtil.eventOf(response.command());
        // Other commands are ignored but still return true, and the model passed on is null when
        // the reply has no body.
        if (response.command().equals("sendInfoCmd")) {
            final HZSystemInfoModel model = HZSystemInfoModel.fromResponse((JsonResponse) response);
            if (callback != null) {
                callback.onSystemInfoReceived(model);
                callback.onSucceed(event);
            }
        }

        return true;
    }
}
