package app.moment.ui

import android.view.View
import jalsazo.camvideo.live.square.activity.MomentPublishActivity

/**
 * The back arrow of the publish screen: acts as the back key, so leaving asks for confirmation
 * first. The view argument is unused.
 */
class MomentPublishDialogHandler(private val activity: MomentPublishActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.onBackPressed()
    }
}
