/*
 * Click listener that opens FollowTabActivity at page index 1, using the fragment's host activity
 * as the context.
 */
package app.profile3

import android.view.View
import app.anchor.income.FollowTabActivity

/**
 * 点击后打开 FollowTabActivity 的第 1 页
 */
class ActivityActionClickHandler(val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        // A fragment that is not attached has no activity, so the click is dropped without
        // launching anything.
        val context = fragment.activity ?: return
        FollowTabActivity.LaunchHelper.launch(1, context)
    }
}
