package app.ui.gift

import android.view.View
import app.kv.ViewUtils
import jalsazo.camvideo.live.internal.activity.user.UserTopFansRankActivity

/**
 * The tip icon of the top-fans page (shown on one's own page only) shows or hides the page's fans
 * tip text.
 */
class FansRankTipPopup(private val activity: UserTopFansRankActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val tip = activity.binding.statsInclude.root
        ViewUtils.setGoneIfHidden(tip, tip.visibility != View.VISIBLE)
    }
}
