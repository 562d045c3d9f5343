/*
 * Click handler that first stops the call sound player, then sends a StringPair event through the
 * view model held by the fragment.
 */
package app.liveroom.ui

import android.view.View
import live.room.model.StringPair
import com.netease.nim.base.common.sound.AVChatSoundPlayer

internal class CallRejectClick(private val viewModel: PrivateRoomCallFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        AVChatSoundPlayer.instance().stop()
        viewModel.viewModel.sendEvent(
            StringPair("" + "ent_callee_reject"),
        )
    }
}
