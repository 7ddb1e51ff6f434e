// Stand-in for the HZ camera SDK class CalibrationTableCommand (vendor SDK not served): the "getCalibrationTable" command.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class CalibrationTableCommand extends BaseCommand {
    public CalibrationTableCommand(String caliTableId) {
        super("getCalibrationTable");
        put("id", caliTableId);
    }
}
