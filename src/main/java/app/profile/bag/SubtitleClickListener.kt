package app.profile.bag

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bag2.WearingStateUpdater
import app.liveroom.LiveRoomFlows
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

// The wear button under the grid: wears the selected item of this tab's bag type through the
// wear-item request (no room, so the live id is empty). On success only the selected item is
// marked worn, and the selection is posted again so the button turns disabled.
class SubtitleClickListener(
    private val fragment: BagPreviewFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        val item = viewModel.selectedItem.getValue() ?: return
        // An item already worn has nothing to do; the button is disabled for it anyway.
        if (item.isNowWearing) return
        fragment.lifecycleScope.launch {
            LiveRoomFlows.getLiveService()
                .wearItem(fragment.bagType.orEmpty(), item.itemId.orEmpty(), "")
                .catch { }
                .collect {
                    WearingStateUpdater(viewModel).invoke(Unit)
                    viewModel.selectedItem.setValue(item)
                    fragment.binding?.itemList?.adapter?.notifyDataSetChanged()
                }
        }
    }
}
