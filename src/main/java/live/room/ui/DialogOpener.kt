/*
 * Opens the user info card for a clicked user through the service-located UserCardHandler, doing
 * nothing when the user has no uid.
 */
package live.room.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalsazo.lib.ralratia.ServiceLocator
import app.live.model2.UserInfo3
import usercard.UserCardHandler

class DialogOpener (val view:View): (UserInfo3)->Unit {
    override fun invoke(p1: UserInfo3) {
        p1.getUid()?.let {
            // The view's context is cast to FragmentActivity, so this throws if the view lives in
            // any other kind of context.
            ServiceLocator.get(UserCardHandler::class.java).showUserInfoCard(view.context as FragmentActivity, it, false, false)
        }
    }
}
