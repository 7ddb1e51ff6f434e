// Stand-in for the HZ camera SDK class PhotoResponse (vendor SDK not served): a photo file packet (type 6).
package com.bralelor.camera.library.core;


public class PhotoResponse extends com.bralelor.camera.library.connection.BaseResponse {
    public final String photoName;
    public final String folderName;
    public final byte[] fileData;

    public PhotoResponse(String command, String photoName, String folderName, byte[] fileData) {
        super(6, command);
        this.photoName = photoName;
        this.folderName = folderName;
        this.fileData = fileData;
    }
}
