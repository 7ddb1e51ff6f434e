package com.ralmedex.stone.eventbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Background work that outlives the screen that starts it.
 */
object TaskExecutor {

    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun ioRun(block: suspend CoroutineScope.() -> Unit): Job = ioScope.launch(block = block)
}
