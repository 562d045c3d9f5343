/*
 * Forwards a tap on a view to UserInfoActivity's call handler for the activity it was built with.
 */
package app.callbacks5

import android.view.View
import app.live.user.UserInfoActivity

class CallClickHandler(val userInfoActivity: UserInfoActivity) : (View) -> Unit {
    override operator fun invoke(view: View) {
        UserInfoActivity.onCallClick(userInfoActivity)
    }
}
