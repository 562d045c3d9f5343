package app.chat3

import kotlinx.coroutines.CoroutineScope

internal class SharedEventCollector(private val fragment: ChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.chatViewModel.flagFlow.collect { shouldRefresh ->
            if (shouldRefresh) {
                // Emissions of false are ignored; only true triggers a list refresh.
                fragment.messageListPanel?.refreshMessageList()
            }
        }
    }
}
