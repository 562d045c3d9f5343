/*
 * Sets wearing to 1 on each item whose itemId matches the selected item's and to 0 on every other
 * item. The items are changed in place, and the items LiveData is not set again, so observers are
 * not notified by this call.
 */
package app.bag2

import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem
import kotlin.jvm.internal.Lambda

class WearingStateUpdater(val viewModel: BagPropertyViewModel) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        val selected: BagPropertyItem? = viewModel.selectedItem.getValue()
        // With no selected item, this fallback id is compared against every item's itemId.
        val itemId: String = selected?.itemId ?: ""
        val list = viewModel.items.getValue()
        if (list != null) {
            for (next: Any? in list) {
                val bagPropertyItem = next as BagPropertyItem
                bagPropertyItem.wearing = if (itemId == bagPropertyItem.itemId) 1 else 0
            }
        }
    }
}
