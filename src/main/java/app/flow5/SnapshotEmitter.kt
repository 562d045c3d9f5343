/*
 * Emits one LoadResult holding the store's execute result, read under the mutex; the emit runs
 * after the lock is released.
 */
package app.flow5

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class SnapshotEmitter(private val presenter: InitiateResponse) {

    suspend fun emit(collector: FlowCollector<LoadResult<ExperienceCallCoroutine>>) {
        val holder = presenter.stateHolder
        val data = holder.mutex.withLock { holder.state.store.execute() }
        collector.emit(LoadResult(data, null))
    }
}
