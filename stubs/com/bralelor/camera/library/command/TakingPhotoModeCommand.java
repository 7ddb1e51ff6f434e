// Stand-in for the HZ camera SDK class TakingPhotoModeCommand (vendor SDK not served): the "setTakePhotoType" command.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class TakingPhotoModeCommand extends BaseCommand {
    public TakingPhotoModeCommand(int mode) {
        super("setTakePhotoType");
        put("takePhotoType", mode);
    }
}
