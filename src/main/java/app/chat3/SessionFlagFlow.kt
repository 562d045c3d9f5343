package app.chat3

import app.chat5.LockMode
import app.chat5.ScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * One of the flags that show the call button over the chat header: true while the chat screen is
 * locked (LockMode.ShowLock), so that a call is offered where messages cannot be sent.
 */
class SessionFlagFlow(private val screenState: StateFlow<ScreenState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        screenState.collect { state ->
            collector.emit(state.unpaidBehavior == LockMode.ShowLock)
        }
    }
}
