// Stand-in for the HZ camera SDK class GetFirmwareInfoCommand (vendor SDK not served): the "getFirmwareInfo" command.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class GetFirmwareInfoCommand extends BaseCommand {
    public GetFirmwareInfoCommand() {
        super("getFirmwareInfo");
        
    }
}
