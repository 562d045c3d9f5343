package idolrank

import android.view.View
import app.kv.ViewUtils
import jalsazo.camvideo.live.internal.activity.user.UserTopIdolRankActivity

/**
 * The tip icon of the top-idol page (shown on one's own page only) shows or hides the page's tip
 * label.
 */
class IdolRankTipClick(private val activity: UserTopIdolRankActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val tip = activity.binding.tipBinding.root
        ViewUtils.setGoneIfHidden(tip, tip.visibility != View.VISIBLE)
    }
}
