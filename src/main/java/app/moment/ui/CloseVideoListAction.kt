/*
 * Click handler that finishes the given MomentVideoListActivity; the clicked view is not read.
 */
package app.moment.ui

import android.view.View
import jalsazo.camvideo.live.square.activity.MomentVideoListActivity

class CloseVideoListAction(private val activity: MomentVideoListActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
