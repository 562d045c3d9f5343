package app.chat5

import app.chat.cache.ChatSessionCache
import kotlinx.coroutines.CoroutineScope

// Runs the message check on the session of the given chat.
class CheckMessageCoroutine(
    private val chatId: String,
    private val viewModel: ChatScreenViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The session is looked up by chatId each time the coroutine runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ChatSessionCache.getSession(chatId).refreshOnlineStatus()
    }
}
