/*
 * Unfollows the user with userId through the user API and, on success, updates local state: the
 * cached user's follow status, an update event, the pending-user cache, the type-1 follow list and
 * the following count, then each listener group. A failed result or any thrown exception is only
 * passed to FollowCache.errorListeners, as an empty string when there is no message.
 */
package app.follow5

import app.api3.UserApi2 as UserApi
import app.bus.EventBus as EventDispatcher
import app.event4.FollowUpdateEvent as FollowStatusUpdateEvent
import app.net9.ApiServiceFactory
import app.user3.UserManager

class FollowUserAction(private val userId: String) {

    suspend fun execute() {
        // Type 1 selects the follow list that is read, trimmed and broadcast below.
        val followType = 1
        try {
            val api = ApiServiceFactory.create2(UserApi::class.java, true, true)
            val result = api.unfollowUser(userId)
            if (result.isSuccess) {
                val user = UserRepository.getUser(userId)
                if (user != null) {
                    // Replace the stored follow status with the one after unfollowing
                    user.followStatus = when (user.followStatus) {
                        "" -> "<-"
                        "" -> "--"
                        else -> "--"
                    }
                }
                // This is null when the repository has no such user, and the update event is still
                // posted with that null status.
                val status = user?.followStatus
                EventDispatcher.post(FollowStatusUpdateEvent(userId, false, status, null))

                // Only the first pending entry with this uid is removed, because the loop breaks
                // right after the removal.
                for (cached in FollowCache.pendingUsers) {
                    if (cached.uid == userId) {
                        FollowCache.pendingUsers.remove(cached)
                        break
                    }
                }
                FollowCache.usersListener?.onUserList(FollowCache.pendingUsers)

                val followList = FollowCache.getFollowList(followType)
                FollowCache.updateUnfollowCache(userId, followList)
                UserManager.adjustFollowingCount(false)

                val followListeners = FollowCache.getListenersByType(followType)
                followListeners.forEach { it.onFollowsUpdated(followList) }

                // Listeners registered for type 3 are given the type-1 list.
                val unfollowListeners = FollowCache.getListenersByType(3)
                unfollowListeners.forEach { it.onFollowsUpdated(followList) }

                FollowCache.notifyListeners(FollowCache.getFollowList(1), FollowCache.followingListeners, false, false)
                FollowCache.notifyListeners(FollowCache.getFollowList(3), FollowCache.friendListeners, false, false)
            } else {
                val errorMsg = result.msg ?: ""
                FollowCache.errorListeners.forEach { it.onEvent(errorMsg) }
            }
        } catch (e: Exception) {
            FollowCache.errorListeners.forEach { it.onEvent(e.message ?: "") }
        }
    }
}
