/*
 * Watches the host activity's paused state and shows the right container whenever it is paused
 * while the chat partner's status is Live. Nothing is collected if the activity is not a
 * ChatActivity.
 */
package app.chat3

import app.config11.UserStatus2
import app.coroutine.impl.ChatActivity
import app.ui4.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ActivityFlowCollector(private val fragment: ChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.activity as? ChatActivity)?.pausedState?.collectLatest { isPaused ->
            if (fragment.userInfo?.userOnlineStatus == UserStatus2.Live && isPaused) {
                fragment.rightContainer?.let { ViewUtils.setVisible(it) }
            }
        }
    }
}
