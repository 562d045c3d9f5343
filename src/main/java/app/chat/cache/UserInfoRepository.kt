/*
 * Keeps one user's UserInfo in a state flow, filled from the UserRepository cache, from a
 * registered UserInfoCallback and from status fetches. loadUserInfo only reads the cache and then
 * registers the listener. refreshOnlineStatus fetches status, republishes the cached user and
 * emits that user's online status; any exception ends it silently. fetchUserInfo publishes the
 * cached value first and then replaces it with a server copy when needed.
 */
package app.chat.cache

import app.config11.UserStatus2
import app.follow5.UserInfoCallback
import app.follow5.UserRepository
import app.user3.UserStatusRepo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import jalsazo.camvideo.live.lib_commons.model.UserInfo

class UserInfoRepository(
    private val userId: String,
    private val userInfoApi: UserStatusRepo
) {
    @JvmField
    val userInfoFlow = MutableStateFlow<UserInfo?>(null)
    /**
     * With the default settings there is no replay, so statuses emitted while nothing is
     * collecting are lost.
     */
    val onlineStatusEvents = MutableSharedFlow<UserStatus2>()

    @JvmField
    val userInfoListener = UserInfoListener(userId) { userInfo ->
        userInfoFlow.value = userInfo
    }

    class UserInfoListener(
        val userId: String,
        val onUserInfoChanged: (UserInfo) -> Unit
    ) : UserInfoCallback {
        override fun onUser(info: UserInfo) {
            // The callback receives updates for every user, so only matching uids reach the flow.
            if (userId == info.uid) {
                onUserInfoChanged(info)
            }
        }
    }

    suspend fun loadUserInfo() {
        val userInfo = UserRepository.getUser(userId)
        userInfoFlow.value = userInfo
        val listeners = UserRepository.listeners
        // The contains check keeps repeated loadUserInfo calls from registering the same listener
        // twice.
        if (!listeners.contains(userInfoListener)) {
            listeners.add(userInfoListener)
        }
    }

    suspend fun refreshOnlineStatus() {
        try{
            // A null status result stops the refresh before the cache is read.
            userInfoApi.fetchUserStatus(listOf(userId), -1) ?: return
            UserRepository.getUser(userId)?.let {
                userInfoFlow.value = it
                onlineStatusEvents.emit(it.userOnlineStatus)
            }
        }catch (e:Exception){
        }
    }

    suspend fun fetchUserInfo(fetchFromServer: Boolean) {
        userInfoApi.fetchUserStatus(listOf(userId), -1)
        var userInfo = UserRepository.getUser(userId)
        // The cached value, possibly null, is shown at once, before any network fetch.
        userInfoFlow.value = userInfo

        // For example, a cached user with fetchFromServer false skips the fetch, while a null
        // cache always triggers it.
        val needFetching = userInfo == null || fetchFromServer
        if (needFetching) {
            userInfo = UserRepository.fetchUserInfo(userId)
        }

        // liveId is taken from liveChannelInfo and becomes an empty string when there is no
        // channel info.
        userInfo?.let { userInfo ->
            userInfo.liveId = userInfo.liveChannelInfo?.liveId ?: ""
        }
        userInfoFlow.value = userInfo
    }
}
