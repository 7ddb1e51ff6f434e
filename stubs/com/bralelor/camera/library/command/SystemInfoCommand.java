// Stand-in for the HZ camera SDK class SystemInfoCommand (vendor SDK not served): the "sendInfoCmd" command.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class SystemInfoCommand extends BaseCommand {
    public SystemInfoCommand() {
        super("sendInfoCmd");
        
    }
}
