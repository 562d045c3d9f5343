package dispatch

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Hands work to the main thread from any thread: a suspend block in a coroutine on the main
 * dispatcher (one failed block does not cancel the others), or a plain task posted to the main
 * looper.
 */
object BuildState {
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun launchOnMain(block: suspend CoroutineScope.() -> Unit): Job = mainScope.launch(block = block)

    @JvmStatic
    fun runOnMain(task: Runnable) {
        mainHandler.post(task)
    }
}
