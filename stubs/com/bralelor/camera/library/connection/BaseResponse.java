// Stand-in for the HZ camera SDK class BaseResponse (vendor SDK not served): a packet received from the camera (type 5 JSON, type 6 file).
package com.bralelor.camera.library.connection;


public class BaseResponse extends com.bralelor.camera.library.core.BaseResponse {
    public BaseResponse(int type, String command) {
        super(type, command);
    }

    public int type() {
        return getType();
    }

    public String command() {
        return getEventString();
    }
}
