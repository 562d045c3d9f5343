/*
 * Handles a tap on the room's bottom button. It logs the room call id and passes the background
 * image to fbLogEvent. Then it takes one of two paths. If inviteMode is set, it opens the invite
 * game dialog. Otherwise it shows the loading dialog, asks gameViewModel to start a game and
 * records a tracking event.
 */
package app.liveroom.follow

import app.analytics4.EventLogger as TrackEvent
import android.view.View
import app.config13.Logger2 as LogUtil
import app.util3.AppUtils
import app.roomcall.GameListDialog as InviteRockScissorsGameDialog
import strings.StringDecoder
import tracking.JumpToFunctionPageForFb

class BottomButtonClickHandler(
    private val viewModel: LiveRoomFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        LogUtil.d(
            StringDecoder.decode("ivateRoomBottomBtnFragmentPr"),
            StringDecoder.decode("omCallId=ro") + viewModel.callInfo?.getRoomCallId()
        )
        val binding = viewModel.binding
        JumpToFunctionPageForFb.fbLogEvent(binding?.backgroundImage)

        if (viewModel.inviteMode) { // 猜拳
            // The flag is cleared before the dialog opens, so the next tap takes the start-game
            // branch.
            viewModel.inviteMode = false
            InviteRockScissorsGameDialog.show(
                viewModel.activity,
                viewModel.callInfo?.getRoomCallId() ?: StringDecoder.decode("")
            )
        } else { // 开始游戏
            viewModel.loadingDialog?.show()
            // With no call info the id is an empty string, and that same value goes to both
            // sendStartGame and the tracking event.
            val channelId = viewModel.callInfo?.getRoomCallId() ?: ""
            viewModel.gameViewModel?.sendStartGame(channelId)
            // The rotateString result is only sent as a tracking parameter.
            val userType = AppUtils.rotateString()
            val event = TrackEvent(StringDecoder.decode("S_startRP"))
            event.param(StringDecoder.decode("lero"), userType)
            event.param(StringDecoder.decode("annel_idch"), channelId)
            event.track()
        }
    }
}
