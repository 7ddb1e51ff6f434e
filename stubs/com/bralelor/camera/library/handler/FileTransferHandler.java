// Stand-in for the HZ camera SDK class FileTransferHandler (vendor SDK not served): follows a file transfer to the camera.
package com.bralelor.camera.library.handler;

import com.bralelor.camera.library.cameramanager.HZIFileTransferResultCallback;
import com.bralelor.camera.library.connection.Packet;
import org.json.JSONObject;

public class FileTransferHandler extends ResponseHandler {
    private final HZIFileTransferResultCallback callback;

    public FileTransferHandler(HZIFileTransferResultCallback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public boolean handle(Packet.Response response) {
        JSONObject body = bodyOf(response);
        if (callback != null) {
            if (body.has("progress")) callback.onProgress(body.optInt("progress"));
            if ("done".equals(body.optString("state"))) callback.onSucceed(eventOf(response));
        }
        return true;
    }
}
