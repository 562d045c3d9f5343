package app.ui.gift

import android.view.View
import jalsazo.camvideo.live.internal.activity.user.UserTopFansRankActivity

/**
 * The back button of the top-fans rank page: closes the page.
 */
class FinishFansRankClick(private val activity: UserTopFansRankActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
