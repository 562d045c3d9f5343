package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Runs [block] every [periodMillis] in [scope], the first time one period after the start, until
 * the returned job is cancelled or the scope ends.
 */
fun handleListDelay(periodMillis: Long, scope: CoroutineScope, block: () -> Unit): Job =
    scope.launch {
        while (isActive) {
            delay(periodMillis)
            block()
        }
    }
