/*
 * Callback for the gift list adapter: given a uid, it fetches CallNavigator from ServiceLocator
 * and calls showNotice with the holder's activity.
 */
package live.room.ui

import com.jalsazo.lib.ralratia.ServiceLocator
import app.liveroom.audit.CallNavigator

class TopBarBinding(
    private val holder: LiveRoomPanelHolder
) : (String) -> Unit {
    override fun invoke(uid: String) {
        val userRepo = ServiceLocator.get(CallNavigator::class.java)
        userRepo.showNotice(holder.activity, uid)
    }
}
