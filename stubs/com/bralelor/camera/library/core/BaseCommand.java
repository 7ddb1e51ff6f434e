// Stand-in for the HZ camera SDK class BaseCommand (vendor SDK not served): a command sent to the camera: a name and JSON parameters.
package com.bralelor.camera.library.core;

import com.bralelor.camera.library.connection.Packet;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCommand implements Packet.Request {
    private final String command;
    private final JSONObject params = new JSONObject();

    protected BaseCommand(String command) {
        this.command = command;
    }

    protected final BaseCommand put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public String command() {
        return command;
    }

    public JSONObject params() {
        return params;
    }
}
