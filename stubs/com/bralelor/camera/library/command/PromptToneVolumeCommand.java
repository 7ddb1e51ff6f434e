// Stand-in for the HZ camera SDK class PromptToneVolumeCommand (vendor SDK not served): the "setAudioVolume" command.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class PromptToneVolumeCommand extends BaseCommand {
    public PromptToneVolumeCommand(int volume) {
        super("setAudioVolume");
        put("volume", volume);
    }
}
