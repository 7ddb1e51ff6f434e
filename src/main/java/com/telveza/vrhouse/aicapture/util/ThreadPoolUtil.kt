/*
 * Provides shared executors: a fixed pool of 5 threads made on first use, a single-thread executor
 * for serial tasks that can be cancelled and replaced, and a scheduled pool of 5 threads made on
 * the first periodic request and thrown away when stopped.
 */
package com.telveza.vrhouse.aicapture.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * 线程池
 */
object ThreadPoolUtil {
    private val threadPool: ExecutorService by lazy {
        Executors.newFixedThreadPool(5)
    }
    /**
     * Tasks submitted here run one at a time, in the order they were submitted.
     */
    private var singleThreadPool: ExecutorService = Executors.newSingleThreadExecutor()

    private var timeThreadPool: ScheduledExecutorService? = null


    /**
     * 同时执行5个
     */
    fun execute(runnable: Runnable) {
        return threadPool.execute(runnable)
    }

    /**
     * 单个执行
     */
    fun singleExecute(runnable: Runnable) {
        return singleThreadPool.execute(runnable)
    }

    /**
     * shutdownNow interrupts the running task and drops queued ones.
     */
    fun stopSingleExecute() {
        // The executor is replaced after shutdown, so later singleExecute calls still run.
        singleThreadPool.shutdownNow()
        singleThreadPool = Executors.newSingleThreadExecutor()
    }

    /**
     * 同时执行5个,周期执行
     */
    fun timeExecute(delay: Long, period: Long, runnable: Runnable) {
        if (timeThreadPool == null) {
            timeThreadPool = Executors.newScheduledThreadPool(5)
        }
        // delay and period are in milliseconds and timed at a fixed rate; if a run throws, that
        // task's later runs are suppressed.
        timeThreadPool?.scheduleAtFixedRate(runnable, delay, period, TimeUnit.MILLISECONDS)
    }

    /**
     * 停止周期任务
     */
    fun stopTimeExecute() {
        // Shutdown cancels the periodic tasks, and the next timeExecute creates a new pool.
        timeThreadPool?.shutdown()
        timeThreadPool = null
    }
}
