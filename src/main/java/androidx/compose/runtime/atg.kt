package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * A project class under the compose runtime's package, where the code names it: the block that
 * CommonUtils.collectFlowAsState produces its state with. Invoked on the state's scope, it collects
 * the flow into the state, in the given context unless that is empty.
 */
class atg(
    private val context: CoroutineContext?,
    private val flow: Flow<*>,
    private val completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val state = scope as MutableState<Any?>
        val values = flow as Flow<Any?>
        val block: suspend () -> Unit = {
            if (context == null || context == EmptyCoroutineContext) {
                values.collect { state.value = it }
            } else {
                withContext(context) { values.collect { state.value = it } }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
