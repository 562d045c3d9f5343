package live.room.ui

import com.jalsazo.lib.ralratia.ServiceLocator
import user.UserRepository

class TopBarBinding(
    private val holder: LiveRoomPanelHolder
) : (String) -> Unit {
    override fun invoke(uid: String) {
        val userRepo = ServiceLocator.get(UserRepository::class.java)
        userRepo.openProfile(holder.activity, uid)
    }
}
