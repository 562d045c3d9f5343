package app.dalvolia

import app.callreport.ChatStateManager
import notify.PrivateRoomCallScene
import app.kv.KvStore
import app.profile2.PrivateRoomViewModel

/**
 * 私信通话监听
 */
class PrivateCallHandler(private val parent: PrivateWallListFragment) : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
        // The show flag is set before the call starts, whatever isShow is; only the stored dialog
        // preference follows isShow.
        ChatStateManager.getInstance().isInCall.set(true)
        KvStore.putValue(isShow, "pr" + "ivate_call_dialog_show")
        PrivateRoomViewModel.startCall(parent.viewModel, parent.sourceId, PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_PRIVATE_ROOM_LIST)
    }
}
