// Stand-in for the HZ camera SDK class CommandManager (vendor SDK not served): queues commands to the camera.
package com.bralelor.camera.library.core;

import com.bralelor.camera.library.connection.CommandClient;
import com.bralelor.camera.library.handler.ResponseHandler;

public class CommandManager {
    private static CommandManager instance;

    public static synchronized CommandManager sharedManager() {
        if (instance == null) {
            instance = new CommandManager();
        }
        return instance;
    }

    public void sendCommand(BaseCommand command, ResponseHandler handler) {
        CommandClient.sharedClient().send(command, handler);
    }
}
