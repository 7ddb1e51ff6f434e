// Stand-in for the HZ camera SDK class DeleteAllPhotoResCommand (vendor SDK not served): the "deleteAllPhoto" command.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class DeleteAllPhotoResCommand extends BaseCommand {
    public DeleteAllPhotoResCommand() {
        super("deleteAllPhoto");
        
    }
}
