// Stand-in for the HZ camera SDK class PhotoNameListHandler (vendor SDK not served): reads the list of photo resources on the camera.
package com.bralelor.camera.library.callback;

import com.bralelor.camera.library.cameramanager.HZCameraEvent;
import com.bralelor.camera.library.cameramanager.HZCameraManager;
import com.bralelor.camera.library.cameramanager.HZICommandCommonResultCallback;
import com.bralelor.camera.library.connection.Packet;
import com.bralelor.camera.library.handler.ResponseHandler;
import java.util.ArrayList;
import org.json.JSONArray;

public abstract class PhotoNameListHandler extends ResponseHandler {
    protected ArrayList<String> mPhotoNameList;
    protected ArrayList<HZCameraManager.HZPhotoName> mPhotoNameObjList;

    protected PhotoNameListHandler(HZICommandCommonResultCallback callback) {
        super(callback);
    }

    public abstract void onLoadSucceed(HZCameraEvent event);

    public abstract void onListLoaded();

    @Override
    public boolean handle(Packet.Response response) {
        JSONArray list = bodyOf(response).optJSONArray("list");
        mPhotoNameList = new ArrayList<>();
        for (int i = 0; list != null && i < list.length(); i++) {
            mPhotoNameList.add(list.optString(i));
        }
        onLoadSucceed(eventOf(response));
        onListLoaded();
        return true;
    }
}
