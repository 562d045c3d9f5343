package app.profile2

import app.bus.EventBus
import app.config13.RedDotStore
import app.event4.RedDotEvent
import jalsazo.camvideo.live.lib_commons.model.reddot.RedDotData

// === RedDotListHandler ===
object RedDotListHandler : (List<RedDotData>?) -> Unit {
    override fun invoke(list: List<RedDotData>?) {
        val current = RedDotStore.redDots

        // If empty, clear current and publish the cleared map
        if (list.isNullOrEmpty()) {
            current.clear()
            RedDotStore.redDotsFlow.value = current.toMap()
            EventBus.post(RedDotEvent(current))
            return
        }

        // Merge every item with a non-blank id into the shared map
        list.forEachIndexed { index, item ->
            val data = item
            val key = data.uniqId
            if (!key.isNullOrBlank()) {
                current.put(key, data)
            }
        }

        val mapVal = current.toMap()
        RedDotStore.redDotsFlow.value = mapVal

        val bus = EventBus
        EventBus.post(RedDotEvent(current))
    }
}
