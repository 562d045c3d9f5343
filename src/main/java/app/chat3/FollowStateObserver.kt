package app.chat3

import androidx.lifecycle.Observer

/**
 * Follows the chat screen's follow state: each change refreshes the input panel and the user
 * actions for the target with the new follow flag (ChatFragment.updateByUserInfo).
 */
internal class FollowStateObserver(private val fragment: ChatFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.updateByUserInfo(fragment.userInfo, value)
    }
}
