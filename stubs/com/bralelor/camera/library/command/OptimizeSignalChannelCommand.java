// Stand-in for the HZ camera SDK class OptimizeSignalChannelCommand (vendor SDK not served): the "setWifiChannel" command.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class OptimizeSignalChannelCommand extends BaseCommand {
    public OptimizeSignalChannelCommand(int channel) {
        super("setWifiChannel");
        put("channel", channel);
    }
}
