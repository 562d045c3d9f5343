package app.ui.gift

import app.config13.FlowUtils
import jalsazo.camvideo.live.internal.activity.user.UserTopFansRankActivity

/**
 * Each tick of the top-fans page's countdown (seconds left) shows the remaining time in the tag
 * view that mode 0 shows.
 */
class FansRankCountBinder(private val activity: UserTopFansRankActivity) : (Int) -> Unit {
    override fun invoke(secondsLeft: Int) {
        activity.binding.tagView.text = FlowUtils.formatDuration(secondsLeft * 1000L)
    }
}
