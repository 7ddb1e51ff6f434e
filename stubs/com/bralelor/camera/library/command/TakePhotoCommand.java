// Stand-in for the HZ camera SDK class TakePhotoCommand (vendor SDK not served): the "takePhoto" command (delay, optional GPS).
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class TakePhotoCommand extends BaseCommand {
    public TakePhotoCommand(int delay) {
        super("takePhoto");
        put("delay", delay);
    }

    public TakePhotoCommand(int delay, String latitude, String longitude, int altitude) {
        this(delay);
        put("latitude", latitude);
        put("longitude", longitude);
        put("altitude", altitude);
    }
}
