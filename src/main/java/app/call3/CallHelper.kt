package app.call3

import app.follow5.UserRepository
import jalsazo.camvideo.live.lib_commons.model.CallUser

/**
 * The call helpers that the call flow shares (the R8 grab-bag its jobs in this package call back
 * into). Opening a chat is app.ui.resource.ServiceLocator.startLiveScreen and looking up a service
 * is com.jalsazo.lib.ralratia.ServiceLocator.get; their callers use those.
 */
object CallHelper {

    /**
     * The tag of one call attempt: the peer's uid and the time it was made, so repeated calls to
     * the same peer get distinct tags.
     */
    @JvmStatic
    fun makeCallTag(time: Long, uid: String?): String {
        return (uid ?: "") + "_" + time
    }

    /**
     * The peer of a call as the call screens show it: the known user, else the server's, with the
     * given user type. An unknown user keeps only its uid.
     */
    @JvmStatic
    suspend fun getCallUser(userType: Int, uid: String?): CallUser {
        val user = UserRepository.getUserOrFetch(uid, "")
        return CallUser(uid, user?.nickName, user?.avatarUrl, userType, user?.gender)
    }
}
