package com.bralelor.camera.library.cameramanager;

import android.util.Log;

import com.bralelor.camera.library.command.CommandUtil;
import com.bralelor.camera.library.connection.BaseResponse;
import com.bralelor.camera.library.connection.CommandClient;
import com.bralelor.camera.library.connection.JsonResponse;
import com.bralelor.camera.library.connection.Packet;
import com.bralelor.camera.library.util.CallbackList;

/**
 * <p>
 * Global state observer.
 * <p>
 * You can receive a message if camera in used or system information changed.
 */
public class HZCameraStateObserver extends CommandClient.Observer {

    public interface ICallback {

        /**
         * This method triggered when camera system in used or information changed.
         *
         * @param model  The changed information.
         * @param status The status reported by the camera.
         */
        void onSystemStatusChanged(HZSystemInfoModel model, int status);
    }

    /**
     * Get a shared instance.
     *
     * @return {@link HZCameraStateObserver}
     */
    public static HZCameraStateObserver sharedObserver() {
        synchronized (HZCameraStateObserver.class) {
            if (sharedInstance == null) {
                sharedInstance = new HZCameraStateObserver();
            }
        }
        return sharedInstance;
    }

    /**
     * Save the callbacks of this observer for receiving a callback message.
     */
    private CallbackList<ICallback> callbacks = new CallbackList<>();

    /**
     * Shared instance.
     */
    private static HZCameraStateObserver sharedInstance;

    /**
     * Default constructor.
     */
    private HZCameraStateObserver() {
        CommandClient.sharedClient().addObserver(this);
    }

    /**
     * Add a callback.
     *
     * @param callback It will be triggered when camera in used or some information changed.
     */
    public void registerCallback(ICallback callback) {
        callbacks.add(callback);
    }

    /**
     * Stop callback if you don't want receive callback message.
     *
     * @param callback The callback you want to stop receive message.
     */
    public void unregisterCallback(ICallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean onRespond(Packet.Response bResponse) {
        boolean isProcessed = false;
        BaseResponse baseResponse = (BaseResponse) bResponse;
        // Responses of type 5 carry a JSON status.
        if (baseResponse.type() == 5) {
            final JsonResponse response = (JsonResponse) baseResponse;
            final int status = response.body.optInt("status");
            String message = "Camera respond: " + status;
            if (status == 1023) {
                return isProcessed;
            }
            final HZCameraEvent event = CommandUtil.eventOf(baseResponse.command());

            if (event == HZCameraEvent.kCameraInUsed) {
                Log.w("HZCameraStateObserver", "Camera in used.");
                CommandClient.sharedClient().disconnect();
            }

            int cnt = callbacks.size();
            for (int i = 0; i < cnt; i++) {
                ICallback callback = callbacks.get(i);
                if (callback != null
                        && (event == HZCameraEvent.kNotifySystemInformation || event == HZCameraEvent.kCameraInUsed)) {
                    callback.onSystemStatusChanged(HZSystemInfoModel.fromResponse(response), status);
                }
            }
        }
        return isProcessed;
    }

    @Override
    public void onSendRequestFailed(Packet.Request errorResponse) {
        // Nothing to do here.
    }
}
