// Stand-in for the HZ camera SDK class DeletePhotoResCommand (vendor SDK not served): the "deletePhoto" command.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class DeletePhotoResCommand extends BaseCommand {
    public DeletePhotoResCommand(java.util.ArrayList<String> names) {
        super("deletePhoto");
        put("names", new org.json.JSONArray(names));
    }
}
