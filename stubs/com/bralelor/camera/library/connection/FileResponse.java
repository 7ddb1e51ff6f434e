// Stand-in for the HZ camera SDK class FileResponse (vendor SDK not served): a file the camera sent, stored in a temporary file.
package com.bralelor.camera.library.connection;


public class FileResponse extends com.bralelor.camera.library.core.PhotoResponse {
    public final String remotePath;
    public final String fileName;
    public final String tempPath;

    public FileResponse(String command, String remotePath, String fileName, String tempPath, byte[] data) {
        super(command, remotePath, fileName, data);
        this.remotePath = remotePath;
        this.fileName = fileName;
        this.tempPath = tempPath;
    }
}
