package app.ui.gift

import android.view.View
import jalsazo.camvideo.live.internal.activity.user.UserTopFansRankActivity

/**
 * The rank title of the top-fans page switches between mode 0 and the other mode (1) and loads
 * it; the page's mode changes once the response arrives.
 */
class FansRankTabClick(private val activity: UserTopFansRankActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val nextMode = if (activity.rankMode == 0) 1 else 0
        activity.loadRankPage(activity.pageOffset, nextMode)
    }
}
