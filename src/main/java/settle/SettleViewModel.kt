package settle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import anchor.SpecieSettleInfoRsp
import app.config13.ActivityStack
import app.config13.Logger2
import app.paging.Failure
import app.paging.Success
import app.privateroom.ProfileServiceHolder
import app.user2.SpecieSettleScene
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity
import kotlinx.coroutines.launch

/**
 * The call end page's data: the settle breakdown of the call that ended ([settleInfo]) and, when
 * the call was made from a private room, that room's call ([privateCallInfo]) for its status.
 */
class SettleViewModel : ViewModel() {

    val settleInfo = MutableLiveData<SpecieSettleInfoRsp>()

    val privateCallInfo = MutableLiveData<PrivateRoomCallInfo?>()

    /** Asks the server for the settle info of the call [channelId] under [scene]. */
    fun fetchSettleInfo(scene: SpecieSettleScene, channelId: String) {
        viewModelScope.launch {
            val result = ProfileServiceHolder.getService().fetchCallRole(scene, channelId)
            if (result is Success<*>) {
                (result.getValue() as SpecieSettleInfoRsp?)?.let { settleInfo.value = it }
            } else if (result is Failure<*>) {
                Logger2.e(TAG, "fetchSettleInfo error=" + result.error)
            }
        }
    }

    /**
     * The private room's call, as the private room page in the stack holds it (no request of the
     * private-room service answers a call's info for a scene); [scene] names the asking scene.
     */
    fun fetchPrivateCallInfo(scene: String) {
        val room = ActivityStack.findActivity(PrivateRoomActivity::class.java) as PrivateRoomActivity?
        Logger2.logDebug(TAG, "fetchPrivateCallInfo scene=" + scene)
        privateCallInfo.value = room?.callInfo
    }

    companion object {
        const val TAG = "SettleViewModel"
    }
}
