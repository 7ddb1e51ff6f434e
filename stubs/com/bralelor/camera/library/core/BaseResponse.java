// Stand-in for the HZ camera SDK class BaseResponse (vendor SDK not served): a packet from the camera: its type and the command it answers.
package com.bralelor.camera.library.core;


public class BaseResponse implements ResponseDispatcher.Response {
    private final int type;
    private final String command;

    public BaseResponse(int type, String command) {
        this.type = type;
        this.command = command;
    }

    public int getType() {
        return type;
    }

    public String getEventString() {
        return command;
    }
}
