/*
 * Collects booleans and sets the red dot of the adapter item whose name matches R.string.sc8.
 * Nothing happens when there is no adapter or no such item.
 */
package app.call.ui

import app.config13.Logger2 as Log2
import app.config13.ResourceUtils
import kotlinx.coroutines.flow.FlowCollector
import jalsazo.camvideo.live.R

/** Collector: updates the red-dot state of the toolbar item named by R.string.sc8. */
class RedDotUpdateCollector(private val fragment: ChatFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log2.logDebug("eA", "up".plus("dateMessageRedDot ") + value)
        val name: String = ResourceUtils.getString(R.string.sc8)
        val items = fragment.adapter?.items
        items?.let { list ->
            val idx = list.indexOfFirst { it.name == name }
            if (idx != -1) {
                // Reads the list again by index with getOrNull, so an index that no longer fits
                // gives null and not an exception.
                val item = fragment.adapter?.items?.getOrNull(idx)
                if (item != null) {
                    val wasShown = item.isShowRedDot
                    item.setShowRedDot(value)
                    // Redraws only on a real change. For example, false to true calls
                    // notifyItemChanged, and true to true does not.
                    if (wasShown != item.isShowRedDot) {
                        fragment.adapter?.notifyItemChanged(idx)
                    }
                }
            }
        }
    }
}
