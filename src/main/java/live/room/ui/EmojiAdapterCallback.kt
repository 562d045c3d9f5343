package live.room.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.draw.AppUtils
import app.kv.ViewUtils
import app.live.model2.EmojiItem
import app.net9.ApiServiceFactory
import app.ui4.LoadingDialogHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.CoroutineStart
import live.room.api.LiveRoomApi

/**
 * A tap on an emoji of the panel: the big emoji is sent to the room and the panel closes. The
 * request runs in the panel's emoji view model scope; failures show the error toast.
 */
class EmojiAdapterCallback(private val panel: EmojiPanelFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as? EmojiItem ?: return
        val vm = panel.emojiViewModel ?: return
        val request = AppUtils.wrapFlow(
            ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                .sendBigEmoji(panel.viewModel.roomName, item.emojiId)
        )
        LoadingDialogHelper.resetLoading(request)
        request.startIn(vm.viewModelScope, CoroutineStart.DEFAULT)
        panel.root?.let { ViewUtils.setVisibleOrGone(it, false) }
    }
}
