/*
 * Click handler that finishes the given MomentActivity, whatever view was clicked.
 */
package app.moment.ui

import android.view.View
import jalsazo.camvideo.live.square.activity.MomentActivity

class CloseMomentAction(private val activity: MomentActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
