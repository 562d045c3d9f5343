/*
 * Feeds each room state to a RoomStateHandler. collectLatest drops any unfinished handling once a
 * newer state arrives.
 */
package app.chat3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RoomStateCollector(private val fragment: ChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.chatViewModel.roomStateFlow.collectLatest(RoomStateHandler(fragment))
    }
}
