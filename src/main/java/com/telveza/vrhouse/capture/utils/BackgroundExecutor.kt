/*
 * Runs submitted tasks on one shared pool of five threads, which is created lazily and under a
 * lock on the first execute2 call.
 */
package com.telveza.vrhouse.capture.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object BackgroundExecutor {

    private val executor: Lazy<ExecutorService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Executors.newFixedThreadPool(5)
    }

    fun execute2(command: Runnable) {
        executor.value.execute(command)
    }
}
