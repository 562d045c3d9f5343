/*
 * Binds one profile to a callback, so that any click on the view delivers that same profile.
 */
package app.liveroom.ui

import app.live.model2.UserProfile2
import android.view.View

class GiftItemClickListener(private val callback: (UserProfile2)-> Unit, private val data: UserProfile2): (View) -> Unit {
    override fun invoke(v: View) {
        callback.invoke(data)
    }

}
