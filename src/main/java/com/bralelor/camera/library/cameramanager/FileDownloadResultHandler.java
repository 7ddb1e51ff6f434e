/*
 * Stores a file received from the camera under targetDirectory and reports the outcome. Only
 * responses of type 6 are acted on: the target name is chosen by fileType, the target path must
 * resolve inside targetDirectory, and the temporary file is then copied there. Copied images also
 * get camera info written into them, and a failed check or copy is reported as code 2001.
 */
package com.bralelor.camera.library.cameramanager;

import com.bralelor.camera.library.command.CommandUtil;
import com.bralelor.camera.library.connection.BaseResponse;
import com.bralelor.camera.library.connection.FileResponse;
import com.bralelor.camera.library.connection.Packet;
import com.bralelor.camera.library.handler.FileNameParser;
import com.bralelor.camera.library.handler.ResponseHandler;
import com.bralelor.camera.library.util.FileUtil;

import java.io.File;
import java.io.IOException;

public final class FileDownloadResultHandler extends ResponseHandler {
    public final HZICommandCommonResultCallback resultCallback;
    public final HZCameraManager.PhotoFileUtil.FileType2 fileType;
    public final String targetDirectory;

    public FileDownloadResultHandler(HZICameraCommandResultCallback.IFailureCallback failureCallback, HZCameraManager.PhotoFileUtil.FileType2 fileType, String targetDirectory, HZICommandCommonResultCallback resultCallback) {
        super(failureCallback);
        this.fileType = fileType;
        this.targetDirectory = targetDirectory;
        this.resultCallback = resultCallback;
    }

    @Override
    public boolean handle(Packet.Response bResponse) {
        BaseResponse response = (BaseResponse) bResponse;
        final HZCameraEvent event = CommandUtil.eventOf(response.command());

        // Responses of type 6 carry a received file.
        if (response.type() == 6) {
            final FileResponse stateRsp = (FileResponse) response;

            String targetFilePath;
            // For images, a remote path in which FileNameParser finds an index n is saved as
            // "n.jpg", so index 3 gives "3.jpg"; when parseIndex returns -1 the remote path itself
            // is used as the name, with stateRsp.fileName passed as the other path part.
            if (this.fileType == HZCameraManager.PhotoFileUtil.FileType2.kImage) {
                int index = FileNameParser.parseIndex(stateRsp.remotePath);
                String tmpFileName = stateRsp.remotePath;
                if (index != -1) {
                    tmpFileName = String.valueOf(index) + ".jpg";
                }
                targetFilePath = HZCameraManager.PhotoFileUtil.buildPhotoPath(targetDirectory, stateRsp.fileName, tmpFileName);
            } else if (this.fileType == HZCameraManager.PhotoFileUtil.FileType2.kCalibrationTable) {
                // Calibration tables always get one fixed name and no subfolder part.
                targetFilePath = HZCameraManager.PhotoFileUtil.buildPhotoPath(targetDirectory, null, "littleChart.hz");
            } else {
                targetFilePath = HZCameraManager.PhotoFileUtil.buildPhotoPath(targetDirectory, null, stateRsp.fileName);
            }

            // 将stateRsp对应的文件转到targetDirectory下面。
            boolean isCopied = isInsideDirectory(targetDirectory, targetFilePath)
                    && FileUtil.copy(stateRsp.tempPath, targetFilePath);
            // The containment check runs before the copy, so a path outside targetDirectory is
            // never copied and takes the 2001 branch.
            if (isCopied) {
                if (this.fileType == HZCameraManager.PhotoFileUtil.FileType2.kImage) {
                    HZCameraManager.PhotoFileUtil.writeCameraInfo(targetFilePath);
                }

                if (this.resultCallback != null) {
                    this.resultCallback.onSucceed(event);
                }
            } else {
                if (this.resultCallback != null) {
                    this.resultCallback.onFailed(event, 2001);
                }
            }
        }

        // True is returned for every response, including types other than 6 that are ignored.
        return true;
    }

    /**
     * Both paths are made canonical, which resolves ".." parts and symbolic links, and the target
     * must start with the base plus a separator. The separator keeps "/data/photos2/a.jpg" from
     * passing for "/data/photos"; a null directory resolves against the working directory, and a
     * null path or an IOException gives false.
     */
    private static boolean isInsideDirectory(String directory, String filePath) {
        if (filePath == null) {
            return false;
        }
        try {
            String base = new File(directory == null ? "" : directory).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
