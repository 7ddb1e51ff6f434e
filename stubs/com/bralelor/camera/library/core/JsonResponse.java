// Stand-in for the HZ camera SDK class JsonResponse (vendor SDK not served): a JSON packet (type 5).
package com.bralelor.camera.library.core;

import org.json.JSONObject;

public class JsonResponse extends com.bralelor.camera.library.connection.BaseResponse {
    public final JSONObject jsonObject;

    public JsonResponse(String command, JSONObject jsonObject) {
        super(5, command);
        this.jsonObject = jsonObject;
    }
}
