/*
 * Gson type token for parsing start-capture responses into String-keyed maps.
 */
package com.telveza.vrhouse.capture.theta

import com.google.gson.reflect.TypeToken

class StateResponseMapToken : TypeToken<Map<String, Any>>()
