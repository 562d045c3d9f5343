package privatecall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config13.Logger2
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import app.privateroom.ProfileServiceHolder
import callscene.PrivateCallTips
import com.jalsazo.lib.wire.publish.NetException
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo
import jalsazo.camvideo.live.data.model.privat.PrivateRoomPriceSetting
import kotlinx.coroutines.launch
import notify.PrivateRoomCallScene

/**
 * The chat screen's private-call requests: the peer's price setting (asked before a first call, and
 * for the input panel's tips) and the call itself. Results reach the screen as one-shot events; a
 * failed call gives its server code (20101 is a balance too low to call).
 */
class PrivateCallViewModel : ViewModel() {

    val callInfo = CallEvent<PrivateRoomCallInfo?>()
    val priceSetting = CallEvent<PrivateRoomPriceSetting?>()
    val errorCode = CallEvent<Long>()
    val callTips = CallEvent<PrivateCallTips>()

    fun startCall(uid: String, scene: PrivateRoomCallScene, from: String) {
        viewModelScope.launch {
            val result = ProfileServiceHolder.getService().initiateCall(uid, scene, from)
            if (result is Success<*>) {
                callInfo.send(result.getValue())
            } else if (result is Failure<*>) {
                val error = result.error
                Logger2.e(TAG, "initiateCall error=" + error)
                if (error is NetException) {
                    errorCode.send(error.code)
                }
            }
        }
    }

    fun checkCallPermission(uid: String) {
        viewModelScope.launch {
            val result = fetchPriceSetting(uid)
            if (result is Success<*>) {
                priceSetting.send(result.getValue())
            } else if (result is Failure<*>) {
                Logger2.e(TAG, "fetchPriceSetting error=" + result.error)
            }
        }
    }

    fun loadCallTips(uid: String) {
        viewModelScope.launch {
            val setting = fetchPriceSetting(uid).value
            if (setting != null) {
                callTips.send(PrivateCallTips(setting))
            }
        }
    }

    private suspend fun fetchPriceSetting(uid: String): Result2<PrivateRoomPriceSetting> =
        ProfileServiceHolder.getService().fetchPriceSetting(uid)

    companion object {
        const val TAG = "PrivateCallViewModel"
    }
}
