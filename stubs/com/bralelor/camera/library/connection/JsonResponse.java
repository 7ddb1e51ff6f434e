// Stand-in for the HZ camera SDK class JsonResponse (vendor SDK not served): a JSON packet from the camera.
package com.bralelor.camera.library.connection;

import org.json.JSONObject;

public class JsonResponse extends com.bralelor.camera.library.core.JsonResponse {
    public final JSONObject body;

    public JsonResponse(String command, JSONObject body) {
        super(command, body);
        this.body = body;
    }
}
