/*
 * Starts a caller-side private call from the list: sets the call state to in call, saves isShow to
 * KvStore, then launches with the parent's viewModel and sourceId.
 */
package app.dalvolia

import app.callreport.ChatStateManager
import notify.CallRole
import app.kv.KvStore
import app.profile2.PrivateRoomViewModel

/**
 * 私信通话监听
 */
class PrivateCallHandler(private val parent: PrivateWallListFragment) : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
        ChatStateManager.getInstance().isInCall.set(true)
        KvStore.putValue(isShow, "pr" + "ivate_call_dialog_show")
        PrivateRoomViewModel.launchCallFromList(parent.viewModel, parent.sourceId, CallRole.CALL_ROLE_CALLER)
    }
}
