/*
 * Gson type token for parsing camera state responses into String-keyed maps.
 */
package com.telveza.vrhouse.capture.theta

import com.google.gson.reflect.TypeToken

class CameraStateMapToken : TypeToken<Map<String, Any>>()
