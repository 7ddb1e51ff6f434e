/*
 * Pairs a target URL with a body object sent by the POST tasks.
 */
package com.telveza.vrhouse.capture.exchange

import java.net.URL

data class CameraTaskParam(var requestUrl: URL?, var body: Any?)
