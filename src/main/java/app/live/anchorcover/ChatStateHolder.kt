package app.live.anchorcover

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.user3.UserManager
import lat.LiveRoomViewModel

/**
 * Mic state of the signed-in user in the live room that the activity shows.
 */
object ChatStateHolder {

    /** True when the user holds a seat in the mic list of the room's info. */
    @JvmStatic
    fun isOnMic(activity: FragmentActivity): Boolean {
        val roomInfo = ViewModelProvider(activity)[LiveRoomViewModel::class.java].roomInfo.value ?: return false
        return roomInfo.findMicUser(UserManager.getUid(), null) != null
    }
}
