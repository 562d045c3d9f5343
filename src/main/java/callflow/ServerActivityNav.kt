package callflow

import android.content.Intent
import app.bus.EventBus
import app.call.activity.CallUiActivity
import app.event4.CallComingEvent
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.CallUser
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import live.party.ParamTag
import strings.StringDecoder

/**
 * Opens the server-call screen (CallUiActivity) for a call that the server started: the call
 * coming event goes out first, then the screen starts as an incoming call with the peer, the
 * channel, the call's extra info and its rate, in a new task.
 */
object ServerActivityNav {

    @JvmStatic
    fun startVideoCall(
        userInfo: UserInfo,
        extraInfo: CallExtraInfo,
        toUID: String,
        channelName: String,
        rate: Int
    ) {
        val application = DatingApplication.instance
        val callUser = CallUser(toUID, userInfo.nickName, userInfo.avatarUrl, 1, userInfo.gender)
        EventBus.post(CallComingEvent(callUser, extraInfo, true))
        EventBus.post(ParamTag(4182, null))
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.setClass(application, CallUiActivity::class.java)
        intent.putExtra(StringDecoder.decode("Y_IS_INCOMINGKE"), true)
        intent.putExtra(StringDecoder.decode("Y_TARGET_UIDKE"), toUID)
        intent.putExtra(StringDecoder.decode("Y_CHANNEL_IDKE"), channelName)
        intent.putExtra(StringDecoder.decode("Y_CALL_EXTRA_INFOKE"), extraInfo)
        intent.putExtra(StringDecoder.decode("Y_RATEKE"), rate)
        intent.putExtra(StringDecoder.decode("Y_IS_ENOUGHKE"), false)
        application.startActivity(intent)
    }
}
