/*
 * Response callback that ignores both the content and any error.
 */
package com.telveza.vrhouse.capture.theta

import com.telveza.vrhouse.capture.exchange.ResponseCallback

/**
 * 什么也不做的回调
 */
class EmptyCallback : ResponseCallback<Any?> {

    override fun onSuccess(r: Any?) {
        val content = r as String?
    }

    override fun onError3(error: Exception) {

    }
}
