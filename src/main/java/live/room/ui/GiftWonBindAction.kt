/*
 * Hands a LuckyGiftFloatCmd to the controller's giftWonView, along with isAnchorRoom and the
 * current room name; returns null when that view is not a GiftWonFloatAnimView.
 */
package live.room.ui

import app.msg.LuckyGiftFloatCmd
import jalsazo.camvideo.live.live.view.GiftWonFloatAnimView

internal class GiftWonBindAction(
    private val state: FloatAnimController,
    private val model: Any,
) : () -> Unit? {

    override fun invoke(): Unit? {
        val winView = state.giftWonView as? GiftWonFloatAnimView
        return winView?.let {
            val floatCmd = model as LuckyGiftFloatCmd
            val isOwnRoom = state.isAnchorRoom
            val liveViewModel = state.viewModel
            it.bind(floatCmd, isOwnRoom, liveViewModel.getRoomName())
        }
    }
}
