/*
 * Handles the reply to a firmware info request: a "getFirmwareInfo" response becomes an
 * HZFirmwareInfoModel, handed to the callback before the success notice for its event, while
 * failures go through the base handler's failure callback.
 */
package com.bralelor.camera.library.cameramanager;

import com.bralelor.camera.library.command.CommandUtil;
import com.bralelor.camera.library.connection.BaseResponse;
import com.bralelor.camera.library.connection.JsonResponse;
import com.bralelor.camera.library.connection.Packet;
import com.bralelor.camera.library.handler.ResponseHandler;

public class FirmwareInfoResultHandler extends ResponseHandler {
    public final HZFirmwareManager.HZIReadFirmwareInfoCallback callback;

    public FirmwareInfoResultHandler(HZFirmwareManager firmwareManager, HZICameraCommandResultCallback.IFailureCallback callback, HZFirmwareManager.HZIReadFirmwareInfoCallback callback1) {
        super(callback);
        this.callback = callback1;
    }

    @Override
    public boolean handle(Packet.Response bResponse) {
        BaseResponse response = (BaseResponse) bResponse;
        final HZCameraEvent event = CommandUtil.eventOf(response.command());
        if (response.command().equals("getFirmwareInfo")) {
            final HZFirmwareInfoModel model = HZFirmwareInfoModel.fromResponse((JsonResponse) response);
            if (callback != null) {
                // The model is null when the reply has no body, so receivers must check it, as
                // FirmwareUpgradeChecker and CaliTableVersionUpdater do.
                callback.onFirmwareInfoReceived(model);
                callback.onSucceed(event);
            }
        }
        return true;
    }
}
