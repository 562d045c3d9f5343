package app.profile.bag

import androidx.lifecycle.viewModelScope
import app.bag2.BagPropertyViewModel
import app.bag2.FirstItemSelector
import app.liveroom.LiveRoomFlows
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Loads the bag items of [bagType] through the package request. The first item of a non-empty list
 * is selected and posted with the list; an empty list or a failed request sets the empty state.
 */
fun BagPropertyViewModel.subscribeBagData(bagType: String) {
    val onItems: (List<BagPropertyItem>?) -> Unit = FirstItemSelector(this)
    viewModelScope.launch {
        LiveRoomFlows.getLiveService()
            .getBagPackage(bagType)
            .catch { onItems.invoke(null) }
            .collect { onItems.invoke(it) }
    }
}
