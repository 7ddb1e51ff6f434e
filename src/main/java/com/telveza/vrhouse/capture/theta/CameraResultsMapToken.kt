/*
 * Gson type token for parsing startSession results into String-keyed maps.
 */
package com.telveza.vrhouse.capture.theta

import com.google.gson.reflect.TypeToken

class CameraResultsMapToken : TypeToken<Map<String, Any>>()
