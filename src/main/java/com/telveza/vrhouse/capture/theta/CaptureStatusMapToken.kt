/*
 * Gson type token for parsing capture command responses into String-keyed maps.
 */
package com.telveza.vrhouse.capture.theta

import com.google.gson.reflect.TypeToken

class CaptureStatusMapToken : TypeToken<Map<String, Any>>()
