/*
 * Sends camera requests through one shared CommandManager: photo lists, taking a photo, deleting,
 * downloading files, resetting the camera position and fetching the calibration table. Each public
 * method builds a command object and pairs it with a handler that turns the camera's reply into
 * calls on the caller's callback. Downloading a whole photo resource goes through
 * PhotoResDownloader, which sends one PhotoFileCommand at a time and sends the next only after the
 * previous reply has been written to disk. Save paths come from PhotoFileUtil.buildPhotoPath,
 * which refuses names that resolve outside the save folder. Firmware calls are passed on to
 * HZFirmwareManager.
 */
package com.bralelor.camera.library.cameramanager;

import android.text.TextUtils;

import com.bralelor.camera.library.callback.CommonResultHandler;
import com.bralelor.camera.library.callback.PhotoNameListHandler;
import com.bralelor.camera.library.callback.PhotoResRequest;
import com.bralelor.camera.library.callback.ResetCameraPositionHandler;
import com.bralelor.camera.library.callback.TakePhotoHandler;
import com.bralelor.camera.library.callback.TimeoutResultHandler;
import com.bralelor.camera.library.command.CalibrationTableCommand;
import com.bralelor.camera.library.command.CameraEventParser;
import com.bralelor.camera.library.command.DeleteAllPhotoResCommand;
import com.bralelor.camera.library.command.DeletePhotoResCommand;
import com.bralelor.camera.library.command.PhotoFileCommand;
import com.bralelor.camera.library.command.PhotoNameListCommand;
import com.bralelor.camera.library.command.SteeringEnginePositionCommand;
import com.bralelor.camera.library.command.TakePhotoCommand;
import com.bralelor.camera.library.core.BaseCommand;
import com.bralelor.camera.library.core.BaseResponse;
import com.bralelor.camera.library.core.CommandManager;
import com.bralelor.camera.library.core.PhotoResponse;
import com.bralelor.camera.library.core.ResponseDispatcher;
import com.bralelor.camera.library.file.FileHelper;
import com.bralelor.camera.library.photoprocessor.HZDefaultPhotoExifHelper;
import com.bralelor.camera.library.util.StringBuilderHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HZCameraManager {
    /**
     * Created lazily by sharedManager and never replaced afterwards.
     */
    private static HZCameraManager instance;

    /**
     * Taken once from CommandManager.sharedManager() in the constructor; every request in this
     * class is sent through it.
     */
    private CommandManager commandManager;

    public interface HZIPhotoNameListCallback extends HZICommandCommonResultCallback {
        void onPhotoNameListLoaded(ArrayList<String> photoNameList);
    }

    /**
     * A photo entry from the camera; the type stays kNormal unless setType is called.
     */
    public static class HZPhotoName {
        public String mName = "";
        private HZPhotoType type = HZPhotoType.kNormal;

        public HZPhotoType getType() {
            return this.type;
        }

        /**
         * typeName must be non-null, because photoNameForValue calls equals on it.
         */
        public void setType(String typeName) {
            this.type = HZPhotoType.photoNameForValue(typeName);
        }

        public enum HZPhotoType {
            kNormal,
            kBLC;

            // "special" marks a backlight-compensated photo; anything else is normal
            private static HZPhotoType photoNameForValue(String name) {
                if (name.equals("special")) {
                    return kBLC;
                }
                return kNormal;
            }
        }
    }

    public interface HZIPhotoNameObjListCallback extends HZICommandCommonResultCallback {
        void onPhotoNameObjListLoaded(ArrayList<HZPhotoName> photoNameObjList);
    }

    public interface HZITakePhotoProgressDelegate extends HZICameraCommandResultCallback.IFailureCallback {
        void onTakePhotoStart();

        void onValidateLight(HZCameraSettings.HZSteeringEnginePosition position);

        void onCapture(String photoName, int index, boolean captured);

        void onTakePhotoEnd();
    }

    public interface HZIResetCameraPositionDelegate extends HZICameraCommandResultCallback.IFailureCallback {
        void onRotateStart();

        void onRotateEnd();
    }

    /**
     * Location sent with a photo; the overload that takes no GPS data sends a command without
     * these fields.
     */
    public static class HZGPSData {
        public String mLatitudeStr = "";
        public String mLongitudeStr = "";
        public int mAltitude = 0;
    }

    public static class PhotoFileUtil {

        public enum FileType2 {
            kImage,
            kCalibrationTable,
            kOthers;
        }

        /**
         * Returns null when fileName is null, empty or only whitespace, or when the joined path
         * does not lie inside photoResPath. For example, if the join yields
         * /sdcard/photos/res1/../../x.jpg, its canonical form /sdcard/x.jpg does not start with
         * /sdcard/photos/, so null is returned.
         */
        public static String buildPhotoPath(String photoResPath, String subPath, String fileName) {
            if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(fileName.trim())) {
                return null;
            }
            // The original root is kept before photoResPath is reassigned, so containment is
            // checked against the root, not against root plus subPath.
            String basePath = photoResPath;
            photoResPath = FileHelper.joinPath(photoResPath, subPath);
            String path = FileHelper.joinPath(photoResPath, fileName);
            return isInsideFolder(basePath, path) ? path : null;
        }

        private static boolean isInsideFolder(String basePath, String path) {
            if (path == null) {
                return false;
            }
            try {
                // A null base becomes an empty path, whose canonical form is the process's working
                // directory.
                String base = new File(basePath == null ? "" : basePath).getCanonicalPath();
                String target = new File(path).getCanonicalPath();
                // The trailing separator stops a sibling such as /a/photos2 from matching
                // /a/photos; it also rejects a target equal to the base folder itself.
                String prefix = base.endsWith(File.separator) ? base : base + File.separator;
                return target.startsWith(prefix);
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * Copies the hardware and calibration-table versions from the shared HZCameraConfigure
         * into the file at path.
         */
        public static void writeCameraInfo(String path) {
            String hardwareVersion = HZCameraConfigure.sharedConfigure().getHardwareVersion();
            String caliVersion = HZCameraConfigure.sharedConfigure().getCaliTableVersion();
            new HZDefaultPhotoExifHelper().writeXHWCameraInfo(path, hardwareVersion, caliVersion);
        }
    }

    /**
     * Downloads every photo of one resource in sequence. index counts the replies received and
     * also selects the next command. succeeded stays true only if every file write succeeded.
     */
    public static class PhotoResDownloader extends TimeoutResultHandler {
        private HZICommandWithTimeoutResultCallback callback;
        private int index = 0;
        /**
         * Held weakly. If the manager is collected, downloadAt sends nothing and the download
         * stops without any callback.
         */
        private WeakReference<CommandManager> managerRef;
        private ArrayList<BaseCommand> pendingRequests;
        private PhotoResRequest request;
        private String savePath;
        private boolean succeeded = true;

        public PhotoResDownloader(CommandManager commandManager, PhotoResRequest request, String savePath, HZICommandWithTimeoutResultCallback callback) {
            super(callback);
            // If the resource name or savePath is empty, or commandManager is null,
            // pendingRequests stays null, so start() sends nothing and no callback fires.
            if (!TextUtils.isEmpty(request.getResName()) && !TextUtils.isEmpty(savePath)) {
                this.request = request;
                if (commandManager != null) {
                    this.managerRef = new WeakReference<>(commandManager);
                    this.savePath = savePath;
                    this.callback = callback;
                    ArrayList<String> photoList = this.request.getPhotoNames();
                    int photonumber = photoList.size();
                    this.pendingRequests = new ArrayList<>();
                    // One PhotoFileCommand per photo name, in the request's list order.
                    for (int i = 0; i < photonumber; i++) {
                        this.pendingRequests.add(new PhotoFileCommand(this.request.getResName(), photoList.get(i)));
                    }
                }
            }
        }

        /**
         * Resets index and sends only the first command; each later command is sent from
         * onResponse. An empty or missing list sends nothing and reports nothing.
         */
        public void start() {
            ArrayList<BaseCommand> arrayList = this.pendingRequests;
            if (arrayList != null && arrayList.size() > 0) {
                this.index = 0;
                downloadAt(this.index);
            }
        }

        /**
         * Only reports the timeout; index is unchanged and nothing is resent.
         */
        @Override
        public void onTimeout(String rawTimeout) {
            if (this.callback != null) {
                this.callback.onTimeout(CameraEventParser.parse(rawTimeout));
            }
        }

        /**
         * Only type 6 replies, which are PhotoResponse objects, advance the download. Every other
         * reply returns true without changing any state.
         */
        @Override
        public boolean onResponse(ResponseDispatcher.Response result) {
            BaseResponse base = (BaseResponse) result;
            HZCameraEvent event = CameraEventParser.parse(base.getEventString());
            if (base.getType() == 6) {
                PhotoResponse photoResult = (PhotoResponse) base;
                StringBuilderHelper.create("Download photo: ").append(photoResult.photoName).toString();
                // The saved name is photoFileName of the camera's name plus ".jpg", stored under
                // the reply's folderName inside savePath.
                String photoName = PhotoResRequest.photoFileName(photoResult.photoName) + ".jpg";
                String path = PhotoFileUtil.buildPhotoPath(this.savePath, photoResult.folderName, photoName);
                // index advances before the write, so a failed write still moves on to the next
                // photo and only clears succeeded.
                this.index++;
                if (!FileHelper.writeFile(photoResult.fileData, path)) {
                    this.succeeded = false;
                } else {
                    // Camera info is written only into files that were saved successfully.
                    PhotoFileUtil.writeCameraInfo(path);
                }
                // After the last reply the callback gets one result, built from the event of that
                // last reply. Example with three photos where the second write fails: index goes
                // 1, 2, 3 and succeeded turns false, so onFailed(event, 2001) fires after the
                // third.
                if (this.index == this.pendingRequests.size()) {
                    HZICommandWithTimeoutResultCallback hZICommandWithTimeoutResultCallback = this.callback;
                    if (hZICommandWithTimeoutResultCallback != null) {
                        if (this.succeeded) {
                            hZICommandWithTimeoutResultCallback.onSucceed(event);
                        } else {
                            hZICommandWithTimeoutResultCallback.onFailed(event, 2001);
                        }
                    }
                } else {
                    downloadAt(this.index);
                }
            }
            return true;
        }

        private void downloadAt(int index) {
            if (this.managerRef != null) {
                CommandManager manager = this.managerRef.get();
                if (manager != null) {
                    manager.sendCommand(this.pendingRequests.get(index), this);
                }
            }
        }
    }

    /**
     * Hands the result of the name-list command to the object-list callback.
     */
    public static class PhotoNameObjListLoader extends PhotoNameListHandler {
        private HZIPhotoNameObjListCallback callback = null;

        public PhotoNameObjListLoader(HZIPhotoNameObjListCallback hzihpnoc) {
            super(hzihpnoc);
            this.callback = hzihpnoc;
        }

        @Override
        public void onLoadSucceed(HZCameraEvent loadResult) {
            if (this.callback != null) {
                this.callback.onSucceed(loadResult);
            }
        }

        @Override
        public void onListLoaded() {
            if (this.callback != null) {
                ArrayList<HZPhotoName> photoNameObjList;
                // An object list from the reply takes priority. If neither list is present,
                // photoNameObjList stays null and the callback is not called.
                if (this.mPhotoNameObjList != null || this.mPhotoNameList == null) {
                    photoNameObjList = this.mPhotoNameObjList;
                } else {
                    // only plain names were received, wrap each one in a name object
                    photoNameObjList = new ArrayList<>();
                    for (String name : this.mPhotoNameList) {
                        HZPhotoName photoNameObj = new HZPhotoName();
                        // Wrapped names keep the default type kNormal.
                        photoNameObj.mName = name;
                        photoNameObjList.add(photoNameObj);
                    }
                }
                if (photoNameObjList != null) {
                    this.callback.onPhotoNameObjListLoaded(photoNameObjList);
                }
            }
        }
    }

    /**
     * Passes mPhotoNameList on as it is, which may be null.
     */
    public static class PhotoNameListLoader extends PhotoNameListHandler {
        private HZIPhotoNameListCallback callback = null;

        public PhotoNameListLoader(HZIPhotoNameListCallback hzihpnlc) {
            super(hzihpnlc);
            this.callback = hzihpnlc;
        }

        @Override
        public void onLoadSucceed(HZCameraEvent loadResult) {
            if (this.callback != null) {
                this.callback.onSucceed(loadResult);
            }
        }

        @Override
        public void onListLoaded() {
            if (this.callback != null) {
                this.callback.onPhotoNameListLoaded(this.mPhotoNameList);
            }
        }
    }

    private HZCameraManager() {
        this.commandManager = null;
        this.commandManager = CommandManager.sharedManager();
    }

    /**
     * The null check and creation run under the class lock, so concurrent first calls create a
     * single instance.
     */
    public static HZCameraManager sharedManager() {
        synchronized (HZCameraManager.class) {
            if (instance == null) {
                instance = new HZCameraManager();
            }
        }
        return instance;
    }

    public void requestPhotoResNameList(HZIPhotoNameListCallback hzlc) {
        // The two list requests differ only in this argument (0 here, 1 for the object list) and
        // in the loader that adapts the reply.
        PhotoNameListCommand command = new PhotoNameListCommand(0);
        this.commandManager.sendCommand(command, new PhotoNameListLoader(hzlc));
    }

    public void requestPhotoResNameObjList(HZIPhotoNameObjListCallback hzlc) {
        PhotoNameListCommand command = new PhotoNameListCommand(1);
        this.commandManager.sendCommand(command, new PhotoNameObjListLoader(hzlc));
    }

    public void takePhoto(HZCameraStateModel.HZTakePhotoDelayInterval delayInterval, HZITakePhotoProgressDelegate callback) {
        takePhoto(delayInterval, null, callback);
    }

    /**
     * The delay is sent as its seconds value, so kDelaySec5 sends 5. A null gpsData selects the
     * command without location.
     */
    public void takePhoto(HZCameraStateModel.HZTakePhotoDelayInterval delayInterval, HZGPSData gpsData, HZITakePhotoProgressDelegate hzd) {
        TakePhotoCommand command;
        if (gpsData == null) {
            command = new TakePhotoCommand(delayInterval.getValue());
        } else {
            command = new TakePhotoCommand(delayInterval.getValue(), gpsData.mLatitudeStr, gpsData.mLongitudeStr, gpsData.mAltitude);
        }
        this.commandManager.sendCommand(command, new TakePhotoHandler(hzd));
    }

    /**
     * A null list is ignored and the callback is never called.
     */
    public void deletePhotoResList(ArrayList<String> photoResNameList, HZICommandCommonResultCallback callback) {
        if (photoResNameList != null) {
            DeletePhotoResCommand command = new DeletePhotoResCommand(photoResNameList);
            this.commandManager.sendCommand(command, new CommonResultHandler(callback));
        }
    }

    public void deleteAllPhotoResList(HZICommandCommonResultCallback callback) {
        DeleteAllPhotoResCommand command = new DeleteAllPhotoResCommand();
        this.commandManager.sendCommand(command, new CommonResultHandler(callback));
    }

    /**
     * fileIndex is zero-based; fileIndex 0 requests "IMG_1". An empty savePath sends nothing and
     * calls no callback.
     */
    public void requestPhotoResFile(String photoResName, int fileIndex, String savePath, HZICommandCommonResultCallback callback) {
        if (!TextUtils.isEmpty(savePath)) {
            String photoName = "IMG_" + (fileIndex + 1);
            this.commandManager.sendCommand(new PhotoFileCommand(photoResName, photoName), new FileDownloadResultHandler(callback, PhotoFileUtil.FileType2.kImage, savePath, callback));
        }
    }

    /**
     * Downloads all photos of the resource. An empty name or path is ignored without calling the
     * callback.
     */
    public void requestPhotoRes(String photoResName, String savePath, HZICommandWithTimeoutResultCallback callback) {
        if (!TextUtils.isEmpty(photoResName) && !TextUtils.isEmpty(savePath)) {
            new PhotoResDownloader(this.commandManager, new PhotoResRequest(photoResName), savePath, callback).start();
        }
    }

    /**
     * Moves to kPosition1 (value 0). 2000 takes the place that setSteeringEninePostion fills with
     * toleranceRange.
     */
    public void resetCameraPosition(HZIResetCameraPositionDelegate delegate) {
        this.commandManager.sendCommand(new SteeringEnginePositionCommand(HZCameraSettings.HZSteeringEnginePosition.kPosition1.getValue(), 2000), new ResetCameraPositionHandler(delegate));
    }

    /**
     * An empty savePath sends nothing; caliTableId is passed on unchanged.
     */
    public void requestCalibrationTable(String savePath, String caliTableId, HZICommandCommonResultCallback callback) {
        if (!TextUtils.isEmpty(savePath)) {
            this.commandManager.sendCommand(new CalibrationTableCommand(caliTableId), new FileDownloadResultHandler(callback, PhotoFileUtil.FileType2.kCalibrationTable, savePath, callback));
        }
    }

    public void sendFirmware(String filePath, HZIFileTransferResultCallback callback) {
        HZFirmwareManager.sharedManager().sendFirmware(filePath, callback);
    }

    public void sendFirmware(InputStream inputStream, HZIFileTransferResultCallback callback) {
        HZFirmwareManager.sharedManager().sendFirmware(inputStream, callback);
    }
}
