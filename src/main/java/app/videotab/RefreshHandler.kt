/*
 * Applies one refresh result to the video wall and shows either the title view or the refresh
 * layout. A pull-to-refresh replaces the shown videos through a coroutine. A later load drops
 * entries that match the first two shown items, then appends the rest: directly when the tab is
 * selected, or into the fragment's pendingEntities otherwise. The first result with items sets a
 * stored flag and launches the guide overlay once.
 */
package app.videotab

import androidx.lifecycle.coroutineScope
import app.config13.Logger2
import app.dordario.VideoWallAdapter
import app.ui.binding.ViewPagerBaseBinding
import app.kv.ViewUtils
import app.kv.KvStore
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity

class RefreshHandler(private val adapter: VideoWallAdapter, private val binding: ViewPagerBaseBinding, private val fragment: VideoTabFragment) : (RefreshInfo<RecoVideoEntity>) -> Unit {
    override fun invoke(refreshInfo: RefreshInfo<RecoVideoEntity>) {
        val list = refreshInfo.list
        // Holds the incoming item count, with a null list counted as 0.
        val isNullOrEmpty = list?.size ?: 0
        val data = adapter.videos
        // True only when nothing arrived and nothing is shown; for example, 0 incoming with 3
        // shown gives false.
        val isEmpty = (isNullOrEmpty == 0) && (data.size == 0)
        ViewUtils.setGoneIfHidden(binding.titleBinding.root, isEmpty)
        ViewUtils.setGoneIfHidden(binding.refreshLayoutBinding.root, !isEmpty)
        val key = StringDecoder.decode("deoTabFragmentVi")
        val addEMPTY = StringDecoder.decode("Empty=is") + isEmpty
        val addisEmpty = addEMPTY + StringDecoder.decode("ize= s")
        val addListsize = addisEmpty + isNullOrEmpty
        val addListsize1 = addListsize + StringDecoder.decode("> -")
        val sizeb = data.size.toString()
        Logger2.logDebug(key, addListsize1 + sizeb)
        val baseFragment = fragment
        // A null isRefreshing counts as false and takes the append branch.
        if (refreshInfo.isRefreshing == true) {
            binding.refreshLayout.isRefreshing = false
            val list1 = refreshInfo.list
            // A null or empty refresh result leaves the shown items in place, and only the spinner
            // stops.
            if (!list1.isNullOrEmpty()) {
                if (data.size > 0) {
                    data.clear()
                    adapter.notifyDataSetChanged()
                }
                // Clearing happens here synchronously, and the new list is handed to a coroutine
                // on the fragment's lifecycle scope, which is cancelled once that lifecycle is
                // destroyed.
                @Suppress("UNCHECKED_CAST")
                fragment.lifecycle.coroutineScope.launch(block = AppendVideosContinuation(baseFragment, adapter, list1, null) as suspend CoroutineScope.() -> Unit)
            }
        } else {
            // Skip entries whose id matches one of the first two items already shown
            val filterDublicate = refreshInfo.list?.let { info ->
                val destination = ArrayList<RecoVideoEntity>()
                for (dataModel in info) {
                    // At most two leading items are checked: with 5 shown, an entry matching the
                    // third or later item is still added.
                    val nLatest = if (data.size < 2) data.size else 2
                    val latest = data.take(nLatest)
                    var objContains = false
                    for (history in latest) {
                        val childType = history.itemId
                        val itemId = dataModel.itemId
                        if (childType == itemId) {
                            objContains = true
                        }
                    }
                    if (!objContains) {
                        destination.add(dataModel)
                    }
                }
                destination
            }
            // A null list gives null here, so nothing is added and the guide check below still
            // runs. A list that is filtered down to nothing returns early and skips the guide
            // check.
            val hasNoPickable = filterDublicate?.isEmpty() == true
            if (hasNoPickable == true) {
                return
            }
            if (filterDublicate != null) {
                val isTabSelected = baseFragment.isTabSelected
                // Entries reach the adapter only while the tab is selected; otherwise they wait in
                // pendingEntities and the adapter is not notified.
                if (isTabSelected == true) {
                    data.addAll(filterDublicate)
                    adapter.notifyDataSetChanged()
                } else {
                    fragment.pendingEntities.addAll(filterDublicate)
                }
            }
        }
        val list1 = refreshInfo.list
        val hasItems = if (list1 != null) {
            list1.size > 0
        } else {
            false
        }
        val value = hasItems == true
        val addDEOTABHasshow = "vi" + "deo_tab_has_show_guide"
        // The flag is stored before launching, so later results with items do not launch the guide
        // again.
        if (value == true && KvStore.getBooleanOrDefault(addDEOTABHasshow, false) == false) {
            val addDEOTABHasshow1 = "vi" + "deo_tab_has_show_guide"
            KvStore.putBooleanValue(true, addDEOTABHasshow1)
            @Suppress("UNCHECKED_CAST")
            fragment.lifecycle.coroutineScope.launch(block = GuideOverlayContinuation(baseFragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
