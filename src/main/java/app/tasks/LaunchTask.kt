package app.tasks

import app.flow3.CoroutineScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts [block] as a task of its own on the process-wide IO scope: the caller does not wait for
 * it, and a failure in it does not cancel the other tasks.
 */
fun launchTask(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScopes.ioScope.launch(block = block)
