/*
 * Follows the online status events from the cached session of the target uid, using an empty uid
 * when it is unset. Each status name is stored on the user info as an integer, or 0 if it is not
 * numeric, and then the layout visibility is updated.
 */
package app.chat3

import app.chat.cache.ChatSessionCache
import kotlinx.coroutines.CoroutineScope

internal class UserStatusLoader(private val fragment: ChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.chatViewModel
        val uid = viewModel.targetUid ?: ""
        ChatSessionCache.getSession(uid).onlineStatusEvents.collect { userStatus ->
            fragment.userInfo?.let { userInfo ->
                userInfo.userStatus = userStatus.name.toIntOrNull() ?: 0
            }
            fragment.updateLayoutVisibility()
        }
    }
}
