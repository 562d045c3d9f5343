package app.live3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Emits nothing until every source flow has emitted once, because combine waits for all first
 * values.
 */
class AnyTrueFlow(
    private val flows: Array<Flow<Boolean>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // emits true while at least one of the flows holds true
        combine(*flows) { values ->
            values.any { value -> value }
        }.collect(collector)
    }
}
