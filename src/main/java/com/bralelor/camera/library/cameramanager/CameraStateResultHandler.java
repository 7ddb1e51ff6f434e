/*
 * Handles the reply to a device status request: a "getDeviceStatus" response is parsed into a
 * state model and passed to the read callback, followed by a success notice for the matching
 * event. The failure callback goes to the base handler.
 */
package com.bralelor.camera.library.cameramanager;

import com.bralelor.camera.library.command.CommandUtil;
import com.bralelor.camera.library.connection.BaseResponse;
import com.bralelor.camera.library.connection.JsonResponse;
import com.bralelor.camera.library.connection.Packet;
import com.bralelor.camera.library.handler.ResponseHandler;

public class CameraStateResultHandler extends ResponseHandler {

    public final HZCameraSettings.HZIReadCameraStateCallback callback;

    public CameraStateResultHandler(HZCameraSettings hostSetting, HZICameraCommandResultCallback.IFailureCallback callback, HZCameraSettings.HZIReadCameraStateCallback callback1) {
        super(callback);
        this.callback = callback1;
    }

    @Override
    public boolean handle(Packet.Response bResponse) {
        BaseResponse baseResponse = (BaseResponse) bResponse;
        final HZCameraEvent event = CommandUtil.eventOf(baseResponse.command());
        // Responses for other commands are skipped but still return true below, and the cast to
        // JsonResponse requires this command's reply to carry a JSON body.
        if (baseResponse.command().equals("getDeviceStatus")) {
            final HZCameraStateModel stateModel = HZCameraStateModel.fromResponse((JsonResponse) baseResponse);
            if (callback != null) {
                callback.onCameraStateReceived(stateModel);
                callback.onSucceed(event);;
            }
        }

        return true;
    }
}
