/*
 * Reads and writes the activity's propertyId through plain get and set calls.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

class PropertyIdReference(private val activity: PropertyCaptureActivity) {
    fun get(): String = activity.propertyId
    fun set(v: String) {
        activity.propertyId = v
    }
}
