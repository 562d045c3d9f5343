package app.chat5

import kotlinx.coroutines.flow.FlowCollector
import jalsazo.camvideo.live.lib_commons.model.ImMaterial

// Forwards the quickMsg list of each IM material downstream.
class QuickMsgCollector<T>(private val downstream: FlowCollector<List<String>>)
    : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if the upstream emits anything other than
        // ImMaterial.
        val material = value as ImMaterial
        downstream.emit(material.quickMsg)
    }
}
