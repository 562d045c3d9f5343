package live.room.ui

import di.ServiceLocator
import user.UserRepository

class TopBarBinding(
    private val holder: LiveRoomPanelHolder
) : (String) -> Unit {
    override fun invoke(uid: String) {
        val userRepo = ServiceLocator.getService(UserRepository::class.java)
        userRepo.openProfile(holder.activity, uid)
    }
}
