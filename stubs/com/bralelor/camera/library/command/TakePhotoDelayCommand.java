// Stand-in for the HZ camera SDK class TakePhotoDelayCommand (vendor SDK not served): the "setKeyTime" command.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class TakePhotoDelayCommand extends BaseCommand {
    public TakePhotoDelayCommand(int seconds) {
        super("setKeyTime");
        put("keyTime", seconds);
    }
}
