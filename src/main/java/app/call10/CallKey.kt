package app.call10

import jalsazo.camvideo.live.lib_commons.model.CallData
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.CallUser

/**
 * An incoming call as it goes over the event bus to the screen that shows it: the calling user,
 * the room (channel) it comes in on, its call data, the scene code and its extra info.
 */
class CallKey(
    callPeer: CallUser,
    uid: String?,
    callData: CallData,
    scene: String,
    extra: CallExtraInfo,
) {
    @JvmField
    val user: CallUser = callPeer

    @JvmField
    val channelName: String? = uid

    @JvmField
    val callData: CallData = callData

    @JvmField
    val scene: String = scene

    @JvmField
    val extraInfo: CallExtraInfo = extra
}
