// Stand-in for the HZ camera SDK class TimeoutResultHandler (vendor SDK not served): a handler whose command can time out.
package com.bralelor.camera.library.callback;

import com.bralelor.camera.library.cameramanager.HZICommandWithTimeoutResultCallback;
import com.bralelor.camera.library.connection.Packet;
import com.bralelor.camera.library.core.ResponseDispatcher;
import com.bralelor.camera.library.handler.ResponseHandler;

public abstract class TimeoutResultHandler extends ResponseHandler {
    protected TimeoutResultHandler(HZICommandWithTimeoutResultCallback callback) {
        super(callback);
    }

    public abstract void onTimeout(String rawTimeout);

    public abstract boolean onResponse(ResponseDispatcher.Response result);

    @Override
    public boolean handle(Packet.Response response) {
        return onResponse((ResponseDispatcher.Response) response);
    }
}
