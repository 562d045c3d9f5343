/*
 * Emits a key's flow to a collector unless the shared store marks that key completed, checking and
 * updating the store under the holder's mutex.
 */
package app.flow5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.withLock

class DroppedFlowEmitter(
        private val model: InitiateResponse,
        private val key: GetRecommendTitleListRequest
) {
    suspend fun emit(collector: FlowCollector<Any?>, input: Any?) {
        // Input must be a Number, or the cast throws.
        val skip = (input as Number).toInt()
        val holder = model.stateHolder
        var shouldTrack = false
        // A completed key emits nothing; otherwise it is marked as loading unless an error is recorded.
        holder.mutex.withLock {
            val store = holder.state.store
            // The run block always yields false, so shouldTrack is true only for Completed.
            shouldTrack = store[key] == ActivityChecks.StateTag.Completed || (store[key] !is ActivityChecks.ErrorTag && run { store[key] = ActivityChecks.StateTag.Loading; false })
        }
        // Any nonzero skip drops exactly one leading item: skip 3 drops one item, then OffsetFlow
        // receives 3.
        val source: Flow<Any?> = if (shouldTrack) flowOf() else OffsetFlow(model.flows[key].drop(if (skip == 0) 0 else 1), skip)
        collector.emitAll(source)
    }
}
