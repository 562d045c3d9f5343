/*
 * Checks speakers from audio volume reports against the latest mic list and acts on each speaker
 * who holds no mic seat. For each such speaker it logs the uid, posts a bus event with it, adds it
 * to the room view model's kickedIds, posts one more event when the uid is the current user's, and
 * reports it through RoomReporter.
 */
package app.live.mic

import app.user3.UserManager
import app.callbacks.IntLogHelper
import app.bus.EventBus
import debuglog.SplitLogHelper
import live.room.model.IntObjectHolderA as BusEvent
import io.agora.rtc2.IRtcEngineEventHandler.AudioVolumeInfo
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import app.live3.RoomReporter
import strings.StringDecoder

class SpeakerMissingFromMicHandler(private val speakers: ArrayList<AudioVolumeInfo>, private val controller: MicSeatController) : (List<LiveMicUserInfo>?) -> Unit {
    override fun invoke(latest: List<LiveMicUserInfo>?) {
        // A speaker matches when some mic user's uid string equals the speaker's int uid as text,
        // so uid 42 matches "42"; a null list matches no one, so every speaker is handled.
        speakers.forEach { s ->
            if (latest?.find { m -> m.uid == s.uid.toString() } == null) {
                val tag = StringDecoder.decode("omMicRegionLogicControllerRo")
                IntLogHelper.appendAndLog(StringBuilder().append(StringDecoder.decode("ck out no mic seat speaker uid=ki")), s.uid, tag)
                EventBus.post(BusEvent(77837, s.uid))
                val v = controller.roomViewModel
                val uid = s.uid
                val logTag = "dq" + "-RoomMicActionViewModel"
                SplitLogHelper.logWithInt("ad", "dInvalidUserList\uff1a", StringBuilder(), uid, logTag)
                // The check keeps kickedIds free of duplicates when the same speaker is reported
                // missing again.
                if (!v.kickedIds.contains(uid)) {
                    v.kickedIds.add(uid)
                }
                // Only the current user's own missing seat triggers this extra event.
                if (s.uid == UserManager.getUserIdInt()) {
                    EventBus.post(BusEvent(77826, null))
                }
                RoomReporter.report(s.uid, StringDecoder.decode("legal_linkil"), StringDecoder.decode("rty room muteAllpa"))
            }
        }
    }
}
