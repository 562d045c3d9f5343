package app.profile3

import android.view.View
import app.anchor.income.FollowTabActivity
import app.follow5.FollowCache

/**
 * 点击后清空 FollowCache.logMessages 并通知回调，然后打开 FollowTabActivity 的第 0 页
 */
class ClearListClickHandler(val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        // Returns before clearing anything when no activity is attached.
        val context = fragment.activity ?: return
        val users = FollowCache.logMessages
        // The shared list is cleared in place and the same instance is given to the log listener,
        // which may be null. This happens even if the launch below is skipped.
        users.clear()
        FollowCache.logListener?.onResult(users)
        FollowTabActivity.LaunchHelper.launch(0, context)
    }
}
