// Stand-in for the HZ camera SDK class ResetCameraPositionHandler (vendor SDK not served): follows the turn back to the first position.
package com.bralelor.camera.library.callback;

import com.bralelor.camera.library.cameramanager.HZCameraManager;
import com.bralelor.camera.library.connection.Packet;
import com.bralelor.camera.library.handler.ResponseHandler;

public class ResetCameraPositionHandler extends ResponseHandler {
    private final HZCameraManager.HZIResetCameraPositionDelegate delegate;

    public ResetCameraPositionHandler(HZCameraManager.HZIResetCameraPositionDelegate delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public boolean handle(Packet.Response response) {
        if (delegate == null) return true;
        String state = bodyOf(response).optString("state");
        if ("start".equals(state)) delegate.onRotateStart();
        if ("end".equals(state)) delegate.onRotateEnd();
        return true;
    }
}
