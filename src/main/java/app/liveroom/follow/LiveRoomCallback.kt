/*
 * Turns RTC engine callbacks for one private video fragment into UI work, each launched as its own
 * block on the fragment's lifecycle coroutine scope. Most handlers first filter on the fragment's
 * room view model: the call id for audio publishing, the room id for remote mute events and one
 * join code. The static PrivateRoomViewModel2.isEnabled flag gates mute reports, join codes and
 * volume routing. Volume callbacks feed a running maximum in RtcController.counter and the
 * fragment's left and right flows, and the first active local preview reports how long the start
 * took.
 */
package app.liveroom.follow

import androidx.lifecycle.coroutineScope
import app.config13.Logger2
import app.util3.AppUtils.rotateString
import app.analytics4.EventLogger as EventParams
import app.analytics4.EventLogger
import app.rtc.RtcController
import lat.PrivateRoomViewModel2
import app.text.StringDecoder
import io.agora.rtc2.IRtcEngineEventHandler
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.pusher.cmm_interface.ILiveCallback

class LiveRoomCallback(private val fragment: PrivateVideoFragment) : ILiveCallback {
    var published = false

    override fun onAudioPublishStateChanged(
        channelId: String,
        oldState: Int,
        newState: Int,
        elapseSinceLastState: Int
    ) {
        // New state 3 counts as unpublished and every other state as published; work is launched
        // only when this differs from the stored flag and the event belongs to the current call.
        val newPublished = newState != 3
        if (published != newPublished && channelId == fragment.roomViewModel.getCallId()) {
            fragment.lifecycle.coroutineScope.launch(block = SetLocalViewVisible(fragment, newPublished, this))
        }
    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        Logger2.logInfo(
            StringDecoder.gO("s-privateVideoxh"),
            StringDecoder.gO("oraCallback mute audio uid:ag") + uid + StringDecoder.gO("uted:,m") + muted
        )
        // Mute events from any uid other than the room id are ignored.
        if (uid == fragment.roomViewModel.getRoomId().toInt()) {
            fragment.lifecycle.coroutineScope.launch(block = SetVideoViewVisible(fragment, uid, muted))
        }
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        Logger2.logInfo(
            StringDecoder.gO("s-privateVideoxh"),
            StringDecoder.gO("oraCallback mute video uid:ag") + uid + StringDecoder.gO("") + muted
        )
        if (uid == fragment.roomViewModel.getRoomId().toInt()) {
            if (!PrivateRoomViewModel2.isEnabled) {
                fragment.lifecycle.coroutineScope.launch(block = ApplyVideoReport(fragment, uid, muted))
            }
        }
    }


    override fun onSuccess(firstJoinSuccess: Int, elapsedTime: Int, token: String) {
        val rejoinSuccess = PrivateRoomViewModel2.isEnabled
        // Codes 12 and 13 pass elapsedTime on to their blocks, and code 13 compares it with the
        // room id, so for those codes it carries a uid rather than a duration; any other code does
        // nothing.
        when (firstJoinSuccess) {
            6, 10 -> if (!rejoinSuccess) {
                fragment.lifecycle.coroutineScope.launch(block = SyncCameraPreview(fragment))
            }
            9 -> fragment.lifecycle.coroutineScope.launch(block = ShowLocalPreview(fragment))
            12 -> if (rejoinSuccess) {
                fragment.lifecycle.coroutineScope.launch(block = HidePreviewLayout(fragment, elapsedTime))
            }
            13 -> if (fragment.roomViewModel.getRoomId().toInt() == elapsedTime) {
                fragment.lifecycle.coroutineScope.launch(block = ShowPreviewLayout(fragment, elapsedTime))
            }
            else -> {}
        }
    }


    override fun onFailed(errorCode: Int, errorMessage: String) {
    }

    override fun onAudioVolumeIndication(
        volumeInfoList: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?,
        totalVolume: Int
    ) {
        //  判断自己是否在说话
        if (fragment.hasCamera && volumeInfoList != null && volumeInfoList.isNotEmpty()) {
            for (info in volumeInfoList) {
                info!!
                // Uid 0 is the local user in the volume list; counter keeps a running maximum,
                // e.g. counter 20 and local volume 35 set it to 35, while 10 leaves it at 20.
                if (info.uid == 0 && info.volume > RtcController.counter) {
                    RtcController.counter = info.volume
                    break
                }
            }
        }

        // Per-user volumes are routed only when the total exceeds 15 and the isEnabled flag is
        // off; a null entry in the list throws at the !! below.
        if (totalVolume > 15) {
            if (PrivateRoomViewModel2.isEnabled || volumeInfoList == null) return
            volumeInfoList.forEach {
                it!!
                val isLocal = it.uid == 0
                // The room owner sees themselves on the right flow and the peer on the left; for
                // anyone else the sides are swapped.
                val targetFlow = if (fragment.roomViewModel.isOwnUser(fragment.roomViewModel.deviceId)) {
                    if (isLocal) this.fragment.rightFlow else this.fragment.leftFlow
                } else {
                    if (isLocal) this.fragment.leftFlow else this.fragment.rightFlow
                }
                targetFlow.tryEmit(it.volume)
            }
        }
    }

    override fun localCameraPreview(isSelfActive: Boolean) {
        super.localCameraPreview(isSelfActive)
        // 计算通话时长（秒）
        val duration = if (fragment.firstLaunch && isSelfActive) {
            fragment.firstLaunch = false
            val endTime = System.currentTimeMillis()
            (endTime - fragment.startTime) / 1000
        } else {
            0L
        }

        val enterValue = if (isSelfActive) {
            val head = ""
            "" + head
        } else {
            val head = ""
            "" + head
        }
        val durationText = duration.toString()
        val extra = rotateString()

        // 埋点上报
        val eventLogger = EventLogger(StringDecoder.gO("meraCa"))
        EventParams.putPair("ent_actionev", eventLogger, enterValue, "art_timest", durationText)
        eventLogger.put(StringDecoder.gO("lero"), extra)
        eventLogger.sendDefault()
    }
}
