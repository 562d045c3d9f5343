/*
 * Compares the speakers reported by the Agora engine with the mic seat list. It posts an event for
 * each speaker that has no seat, and one more when that speaker is the current user.
 */
package app.live.ui2

import app.config13.Logger2
import app.bus.EventBus
import app.user3.UserManager
import io.agora.rtc2.IRtcEngineEventHandler
import live.room.model.IntObjectHolderA
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

class SpeakerAbsenceChecker(private val speakers: List<IRtcEngineEventHandler.AudioVolumeInfo>) : (List<LiveMicUserInfo>?) -> Unit {
    override fun invoke(micUsers: List<LiveMicUserInfo>?) {
        speakers.forEach { speaker ->
            val found = micUsers?.find { it.uid == speaker.uid.toString() }
            if (found == null) {
                Logger2.i("xh" + "s-GlobalLiveController", "ki" + "ck out no mic seat speaker uid=${speaker.uid}")
                EventBus.post(IntObjectHolderA(77837, speaker.uid))
                if (speaker.uid == UserManager.getUserIdInt()) {
                    EventBus.post(IntObjectHolderA(77826, null))
                }
            }
        }
    }
}
