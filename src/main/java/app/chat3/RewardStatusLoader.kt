package app.chat3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RewardStatusLoader(private val fragment: ChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing target uid falls back to an empty string rather than aborting the load.
        val uid = fragment.chatViewModel.targetUid ?: ""

        // ImRewardStatusCollector is passed as the block to run on the main dispatcher, so its
        // work runs there.
        @Suppress("UNCHECKED_CAST")
        withContext(
            Dispatchers.Main,
            ImRewardStatusCollector(
                fragment.chatViewModel.rewardEvents,
                { fragment.messageListPanel },
                uid,
                { fragment.chatViewModel.observeIntimacyReward() },
                null
            ) as suspend CoroutineScope.() -> Unit
        )
    }
}
