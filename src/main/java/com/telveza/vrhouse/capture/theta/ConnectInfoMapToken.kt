/*
 * Gson type token for parsing the camera info response into a map.
 */
package com.telveza.vrhouse.capture.theta

import com.google.gson.reflect.TypeToken

class ConnectInfoMapToken : TypeToken<Map<String, Any>>()
