/*
 * Receives a task's result, which may be null, or an exception.
 */
package com.telveza.vrhouse.capture.exchange

interface ResponseCallback<in T> {
    fun onSuccess(data: T?)
    fun onError3(e: Exception)
}
