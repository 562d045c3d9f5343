/*
 * For a loaded list, marks the first item as selected, publishes it and the list, and sets
 * loadState false. A null or empty list only sets loadState true.
 */
package app.bag2

import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem
import kotlin.jvm.internal.Lambda

class FirstItemSelector(val viewModel: BagPropertyViewModel) : Lambda<Unit>(1), Function1<List<BagPropertyItem>?, Unit> {
    override fun invoke(it: List<BagPropertyItem>?) {
        if (!it.isNullOrEmpty()) {
            val model = it.first() as BagPropertyItem
            model.isSelect = true
            viewModel.selectedItem.setValue(model)
            viewModel.items.setValue(it)
            viewModel.loadState.setValue(false)
        } else {
            viewModel.loadState.setValue(true)
        }
    }
}
