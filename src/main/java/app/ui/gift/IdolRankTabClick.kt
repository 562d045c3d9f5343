package app.ui.gift

import android.view.View
import jalsazo.camvideo.live.internal.activity.user.UserTopIdolRankActivity

/**
 * The rank title of the top-idol page switches between the two rank modes (0 and 1) and loads the
 * other mode from the first page.
 */
class IdolRankTabClick(private val activity: UserTopIdolRankActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val nextMode = if (activity.pageSize == 0) 1 else 0
        activity.loadRankList(activity.currentPage, nextMode)
    }
}
