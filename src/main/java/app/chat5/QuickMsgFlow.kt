package app.chat5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import jalsazo.camvideo.live.lib_commons.model.ImMaterial

// Cold flow that extracts the quickMsg list from the IM material state.
class QuickMsgFlow(private val source: MutableStateFlow<ImMaterial>)
    : Flow<List<String>> {

    override suspend fun collect(downstream: FlowCollector<List<String>>) {
        // A StateFlow collect never completes, so this runs until the collector is cancelled.
        source.collect(QuickMsgCollector(downstream))
    }
}
