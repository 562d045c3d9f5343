package app.dispatch

import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * An effect kept in the composition (CommonUtils.collectFlowAsState). It starts its task in the
 * composition's context when it is remembered, and cancels it when it is forgotten or abandoned.
 */
class LaunchedTaskEffect(parentContext: CoroutineContext, private val task: Function2<Any?, Any?, Any?>) : RememberObserver {

    private val scope = CoroutineScope(parentContext)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(this, it) } }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        job?.cancel()
        job = null
    }
}
