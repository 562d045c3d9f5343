/*
 * Fills the controller's game-win view from a GameFloatCmd: background, avatar, nickname, coin
 * count, rank view visibility and currency icon. Returns null when gameWonView is not a
 * GameWonFloatAnimView, otherwise Unit.
 */
package live.room.ui

import app.image3.ImageLoader
import app.kv.setGoneIfHidden
import app.live.floatanim.AnimationListener
import app.msg.GameFloatCmd
import app.user3.UserManager
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.view.GameWonFloatAnimView

internal class GameWonBindAction(
    private val state: FloatAnimController,
    private val model: Any,
) : () -> Unit? {

    override fun invoke(): Unit? {
        val winView = state.gameWonView as? GameWonFloatAnimView
        return winView?.let {
            val floatCmd = model as GameFloatCmd
            val isOwnRoom = state.isAnchorRoom
            val selfRoomId = state.viewModel.getRoomName()
            it.data = floatCmd
            ImageLoader.loadWithOptions(it.context, it.binding.closeButton, floatCmd.bgUrl ?: "")

            ImageLoader.loadWithDefaultPlaceholder(
                it.context,
                it.binding.nameView,
                floatCmd.userInfo?.avatarUrl,
                defaultPlaceHolder = R.mipmap.lip,
            )
            it.binding.titleView.text = floatCmd.userInfo?.nickname
            it.binding.scoreView.text = floatCmd.displayCoins.toString()

            // The rank view is shown when the command's liveId equals this room's name or
            // isAnchorRoom is set, whatever the user's role.
            val isInSelfRoom = floatCmd.liveId == selfRoomId
            if (isInSelfRoom || isOwnRoom) {
                it.binding.rankView.setGoneIfHidden(false)
            } else {
                // In other rooms, party leaders and anchors see it unless roomType is 2; everyone
                // else has it hidden.
                if (UserManager.isPartyLeader() || UserManager.isPartyAnchor()) {
                    it.binding.rankView.setGoneIfHidden(floatCmd.roomType == 2)
                } else {
                    it.binding.rankView.setGoneIfHidden(true)
                }
            }
            // The currency icon is loaded as a bitmap into an AnimationListener that wraps this
            // view.
            com.bumptech.glide.Glide.with(it.context).asBitmap().load(floatCmd.currencyIcon)
                .into(AnimationListener(it))
            Unit
        }
    }
}
