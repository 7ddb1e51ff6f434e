// Stand-in for the HZ camera SDK class SystemTimeCommand (vendor SDK not served): the "setSystemTime" command.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class SystemTimeCommand extends BaseCommand {
    public SystemTimeCommand(String time) {
        super("setSystemTime");
        put("time", time);
    }
}
