/*
 * Bridges a WebView page to native code: each @JavascriptInterface method forwards straight to the
 * JavaScriptCallback given to the constructor, except postEvent, which first unpacks a JSON string
 * into action, params and callback. The interface gives empty defaults for every method but
 * backToApp and modifyHouseInfo, so an implementer only has to supply those two.
 */
package com.telveza.vrhouse.measurement.utils

import android.webkit.JavascriptInterface
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import org.json.JSONException
import org.json.JSONObject

class JavaScriptAPI(val callback: JavaScriptCallback) {

    interface JavaScriptCallback {
        fun backToApp()
        fun reTake() {}
        fun uploadProperty() {}
        fun callUp(type: Int) {}
        fun selectedProperty(url: String) {}
        @Throws(JSONException::class)
        fun postEvent(action: String, params: JSONObject?, callback: String?) {}
        fun modifyHouseInfo(name: String, content: String)
        fun getNativeRoomList() {}
    }

    @JavascriptInterface
    fun backToApp() {
        callback.backToApp()
    }

    @JavascriptInterface
    fun reTake() {
        callback.reTake()
    }

    @JavascriptInterface
    fun uploadProperty() {
        callback.uploadProperty()
    }

    @JavascriptInterface
    fun selectedProperty(url: String) {
       callback.selectedProperty(url)
    }

    @JavascriptInterface
    fun callUp(type: Int) {
        callback.callUp(type)
    }

    @JavascriptInterface
    fun modifyHouseInfo(name: String, content: String) {
        callback.modifyHouseInfo(name, content)
    }

    @JavascriptInterface
    fun getNativeRoomList() {
        callback.getNativeRoomList()
    }

    @JavascriptInterface
    fun postEvent(event: String) {
        logd(event)
        // Example: {"action":"share","params":{"id":1}} gives postEvent("share", {"id":1}, null).
        // Malformed JSON or a missing "action" throws inside the try, gets logged, and the
        // callback is not called. An absent or JSON-null "callback" or "params" becomes null.
        try {
            val jsonObject = JSONObject(event)
            val action = jsonObject.getString("action")
            val callback = if (jsonObject.has("callback") && !jsonObject.isNull("callback")) jsonObject.getString("callback") else null
            val params = if (jsonObject.has("params") && !jsonObject.isNull("params")) jsonObject.getJSONObject("params") else null
            // this.callback is needed because the local callback string shadows the property.
            this.callback.postEvent(action, params, callback)
        } catch (e: Exception) {
            loge(e, "postEvent 解析错误")
        }
    }
}
