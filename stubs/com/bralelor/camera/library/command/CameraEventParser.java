// Stand-in for the HZ camera SDK class CameraEventParser (vendor SDK not served): event string to event.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.cameramanager.HZCameraEvent;

public final class CameraEventParser {
    public static HZCameraEvent parse(String eventString) {
        return CommandUtil.eventOf(eventString);
    }

    private CameraEventParser() {
    }
}
