package app.liveroom.ui

import android.view.View
import app.event.ActionEvent
import com.netease.nim.base.common.sound.AVChatSoundPlayer

internal class CallRejectClick(private val viewModel: PrivateRoomCallFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        AVChatSoundPlayer.instance().stop()
        viewModel.viewModel.sendEvent(
            ActionEvent("" + "ent_callee_reject"),
        )
    }
}
