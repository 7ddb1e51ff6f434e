// Stand-in for the HZ camera SDK class PhotoNameListCommand (vendor SDK not served): the "getPhotoList" command.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.core.BaseCommand;

public class PhotoNameListCommand extends BaseCommand {
    public PhotoNameListCommand(int withType) {
        super("getPhotoList");
        put("withType", withType);
    }
}
