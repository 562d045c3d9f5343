package app.live.anchorcover

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import lat.LiveRoomViewModel

/**
 * Mic state of the signed-in user in the live room that the activity shows.
 */
object ChatStateHolder {

    /** True while the room's view model says the user holds a mic seat. */
    @JvmStatic
    fun isOnMic(activity: FragmentActivity): Boolean {
        return ViewModelProvider(activity)[LiveRoomViewModel::class.java].isSelfOnMic.value == true
    }
}
