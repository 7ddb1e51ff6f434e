/*
 * Gson type token describing a map from String keys to Any values.
 */
package com.telveza.vrhouse.capture.theta

import com.google.gson.reflect.TypeToken

class GenericMapToken : TypeToken<Map<String, Any>>()
