/*
 * Holds one process-wide Router, which is null until something assigns it, so callers must handle
 * null.
 */
package com.telveza.vrhouse.measurement.utils

object RouterUtil {
    var router: Router? = null
}
