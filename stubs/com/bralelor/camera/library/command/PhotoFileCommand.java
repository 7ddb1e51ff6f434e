// Stand-in for the HZ camera SDK class PhotoFileCommand (vendor SDK not served): the "getPhotoFile" command.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class PhotoFileCommand extends BaseCommand {
    public PhotoFileCommand(String resName, String photoName) {
        super("getPhotoFile");
        put("resName", resName);
        put("photoName", photoName);
    }
}
