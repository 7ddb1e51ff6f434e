// Stand-in for the HZ camera SDK class CommonResultHandler (vendor SDK not served): reports a command that answers once with a status.
package com.bralelor.camera.library.callback;

import com.bralelor.camera.library.cameramanager.HZICommandCommonResultCallback;
import com.bralelor.camera.library.connection.Packet;
import com.bralelor.camera.library.handler.ResponseHandler;

public class CommonResultHandler extends ResponseHandler {
    private final HZICommandCommonResultCallback callback;

    public CommonResultHandler(HZICommandCommonResultCallback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public boolean handle(Packet.Response response) {
        if (callback != null) callback.onSucceed(eventOf(response));
        return true;
    }
}
