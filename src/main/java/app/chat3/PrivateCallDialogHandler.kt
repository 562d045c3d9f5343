/*
 * Starts a private call from chat. It stores whether the call is a video call, marks the shared
 * state as in call, and then asks the session view model to start the call with the peer uid.
 */
package app.chat3

import app.callreport.ChatStateManager as LiveManager
import app.flags.StringHelper
import app.kv.KvStore
import notify.PrivateRoomCallScene as CallScene

class PrivateCallDialogHandler(private val panel: ChatFragment) : (Any?) -> Unit {
    override operator fun invoke(isVideoCall: Any?) {
        val isVideo = isVideoCall as Boolean
        KvStore.putValue(
            isVideo,
            StringHelper.decode("ivate_call_dialog_showpr")
        )
        LiveManager.getInstance().isInCall.set(true)
        panel.sessionViewModel.startCall(
            panel.userInfo?.uid ?: StringHelper.decode(""),
            CallScene.PRIVATE_ROOM_CALL_SCENE_IM,
            StringHelper.decode("om_chatfr")
        )
    }
}
