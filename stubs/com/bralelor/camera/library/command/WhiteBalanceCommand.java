// Stand-in for the HZ camera SDK class WhiteBalanceCommand (vendor SDK not served): the "setWhiteBalance" command.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class WhiteBalanceCommand extends BaseCommand {
    public WhiteBalanceCommand(int kelvin) {
        super("setWhiteBalance");
        put("kelvin", kelvin);
    }
}
