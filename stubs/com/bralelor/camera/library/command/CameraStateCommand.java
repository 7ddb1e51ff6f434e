// Stand-in for the HZ camera SDK class CameraStateCommand (vendor SDK not served): the "getDeviceStatus" command.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class CameraStateCommand extends BaseCommand {
    public CameraStateCommand() {
        super("getDeviceStatus");
        
    }
}
