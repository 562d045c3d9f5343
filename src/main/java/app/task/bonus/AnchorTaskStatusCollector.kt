/*
 * Logs every BuildState it receives at debug level; AnchorTaskFragment feeds it a controller's
 * load states.
 */
package app.task.bonus

import app.config13.Logger2 as Logger
import app.web.BuildState
import kotlinx.coroutines.flow.FlowCollector

object AnchorTaskStatusCollector : FlowCollector<BuildState> {
    override suspend fun emit(value: BuildState) {
        Logger.logDebug("An" + "chorTaskWebFragment", "we" + "b status $value")
    }
}
