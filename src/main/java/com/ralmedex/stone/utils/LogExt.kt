/*
 * Short names for Timber debug and error logging, with an optional throwable.
 */
package com.ralmedex.stone.utils

import timber.log.Timber

fun logd(msg: String) = Timber.d(msg)

fun loge(msg: String) = Timber.e(msg)

fun loge(e: Throwable, msg: String = "") = Timber.e(e, msg)
