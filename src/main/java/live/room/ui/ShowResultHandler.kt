/*
 * Shows the holder's panel, then launches a ContentBinding for the record on the owner's lifecycle
 * scope, so that work is cancelled with the lifecycle.
 */
package live.room.ui

import app.live.model2.GiftAnchorRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * 显示面板并启动结果处理协程
 */
class ShowResultHandler(val holder: LiveRoomPanelHolder) : (GiftAnchorRecord) -> Unit {

    override fun invoke(item: GiftAnchorRecord) {
        holder.setPanelVisible(true)
        holder.owner.lifecycleScope.launch(block = ContentBinding(item, holder, null) as suspend CoroutineScope.() -> Unit)
    }
}
