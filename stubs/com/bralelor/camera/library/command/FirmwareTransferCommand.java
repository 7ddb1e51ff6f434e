// Stand-in for the HZ camera SDK class FirmwareTransferCommand (vendor SDK not served): the "sendFirmware" command carrying the firmware bytes.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;
import java.io.IOException;
import java.io.InputStream;

public class FirmwareTransferCommand extends BaseCommand {
    private final InputStream input;

    public FirmwareTransferCommand(InputStream input, long size) {
        super("sendFirmware");
        this.input = input;
        put("size", size);
    }

    /** Reads the whole firmware as the link would send it; returns the byte count. */
    public long drain() throws IOException {
        long n = 0;
        byte[] buf = new byte[8192];
        for (int r; (r = input.read(buf)) != -1; ) n += r;
        return n;
    }
}
