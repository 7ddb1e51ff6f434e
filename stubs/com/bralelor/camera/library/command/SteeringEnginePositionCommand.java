// Stand-in for the HZ camera SDK class SteeringEnginePositionCommand (vendor SDK not served): the "setSteeringEngine" command.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class SteeringEnginePositionCommand extends BaseCommand {
    public SteeringEnginePositionCommand(int position, int tolerance) {
        super("setSteeringEngine");
        put("position", position);
        put("tolerance", tolerance);
    }
}
