package app.chat5

import app.chat.cache.ChatSessionCache
import kotlinx.coroutines.CoroutineScope

// Sends the message through the session of the given chat.
class SendMessageCoroutine(
    private val viewModel: ChatScreenViewModel,
    private val chatId: String,
    private val isAutoSend: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The session is looked up on each call. isAutoSend is passed through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ChatSessionCache.getSession(chatId).fetchUserInfo(isAutoSend)
    }
}
