package app.chat3

import androidx.lifecycle.asFlow
import app.chat.cache.ChatSessionCache
import intimacy.reward.IntimacyDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/*
 * The chat panel's state collectors that ChatFragment.onInitData launches on the view's scope;
 * each one runs until that scope ends.
 */

/** The target's online status (its session's status events): the containers are laid out again on each. */
suspend fun collectSessionState(fragment: ChatFragment) {
    val uid = fragment.chatViewModel.targetUid ?: ""
    ChatSessionCache.getSession(uid).onlineStatusEvents.collect {
        fragment.updateLayoutVisibility()
    }
}

/** The follow state: the header's follow icon and label, and the user actions, follow each known value. */
suspend fun collectFollowState(fragment: ChatFragment) {
    val handler = VisibilityToggleHandler(fragment)
    fragment.chatViewModel.followState.asFlow().collect { handler(it) }
}

/** The intimacy detail: the input panel's send limit follows its next score. */
suspend fun collectPanelState(fragment: ChatFragment) {
    @Suppress("UNCHECKED_CAST")
    fragment.chatViewModel.imStatusFlow.collectLatest(
        LockStateUpdater(fragment, null) as suspend (IntimacyDetail?) -> Unit
    )
}

/** The greeting reward statuses of this chat, put on the message list as they come. */
suspend fun CoroutineScope.collectGreetingState(fragment: ChatFragment) {
    RewardStatusLoader(fragment)(this)
}
