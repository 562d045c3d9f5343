/*
 * Works as a Boolean callback that, when invoked, logs and sends a StringPair event built from a
 * decoded string through the fragment's room view model.
 */
package app.liveroom.follow

import app.config13.Logger2
import codec.StringCodec
import live.room.model.StringPair

internal class LeaveRoomConfirmHandler(private val fragment: PrivateRoomTitleFragment) : (Boolean) -> Unit {
    override fun invoke(isCancel: Boolean) {
        val self = fragment
        Logger2.d(StringCodec.decode("ivateRoomTitleFragmentPr"), StringCodec.decode("nfirmLeaveRoomco"))
        self.roomViewModel.sendEvent(StringPair(StringCodec.decode("ent_close_roomev")))
    }
}
