/*
 * Gson type token for parsing capture-finish responses into String-keyed maps.
 */
package com.telveza.vrhouse.capture.theta

import com.google.gson.reflect.TypeToken

class ResultsMapToken : TypeToken<Map<String, Any>>()
