/*
 * Mutable property reference bound to one JiaMaiCaptureActivity's propertyId, which it reads and
 * writes by casting the stored receiver.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PropertyIdReference(
    activity: JiaMaiCaptureActivity
) : MutablePropertyReference0Impl(
    activity,
    JiaMaiCaptureActivity::class.java,
    "propertyId",
    "getPropertyId()Ljava/lang/String;",
    0
) {

    override fun get(): Any? {
        return (receiver as JiaMaiCaptureActivity).propertyId
    }

    /**
     * A null or non-String value makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as JiaMaiCaptureActivity).propertyId = value as String
    }
}
