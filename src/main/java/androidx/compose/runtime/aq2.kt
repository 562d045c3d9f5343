package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * A project class under the compose runtime's package, where the code names it: the effect of
 * CommonUtils.collectFlowAsState. Invoked in the effect's coroutine, it runs the producer on a scope
 * that is both the state it fills and that coroutine.
 */
class aq2(
    private val producer: Function2<Any?, Any?, Any?>,
    private val state: MutableState<Any?>,
    private val completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        producer.invoke(StateScope(state, (scope as CoroutineScope).coroutineContext), continuation)

    private class StateScope(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
        ProduceStateScope<Any?>, MutableState<Any?> by state {

        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
            try {
                awaitCancellation()
            } finally {
                onDispose()
            }
    }
}
