package app.moment.ui

import android.view.View
import app.call.IntimacyNavigator
import jalsazo.camvideo.live.square.activity.MomentPublishActivity

/**
 * The highlight hint under the text box: it shows while the pre-publish task is valid, and a tap
 * opens the task's page through its deeplink. Without a task or a link the tap does nothing.
 */
class MomentPreviewOpener(private val activity: MomentPublishActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val link = activity.taskState?.deeplink
        if (!link.isNullOrEmpty()) {
            IntimacyNavigator.openDeeplink(activity, link)
        }
    }
}
