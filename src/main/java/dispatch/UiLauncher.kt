package dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a block on the main thread, in a coroutine of its own, whatever thread the caller is on.
 */
object UiLauncher {

    fun launch(block: suspend () -> Unit): Job = CoroutineScope(Dispatchers.Main).launch { block() }
}
