/*
 * Confirm callback for the rating dialog that starts a request to finish the daily task and then
 * asks Google Play for a rating.
 */
package app.profile3

import app.call.GooglePlayRatingHelper
import app.draw.AppUtils
import app.liveroom.LiveRoomFlows
import app.lifecycle2.ResourceHolder
import androidx.lifecycle.lifecycleScope

/**
 * 评分对话框确认回调：提交任务请求并跳转评分
 */
class ExchangeTaskCallable(
    val taskId: String?,
    val fragment: MeFragment
) : Function0<Unit> {
    override fun invoke() {
        // The request is tied to the fragment's lifecycleScope, and a null taskId is sent as an
        // empty string.
        ResourceHolder.startWith(
            AppUtils.wrapFlow(LiveRoomFlows.getLiveService().finishDailyTask(taskId ?: "")),
            fragment.lifecycleScope
        )
        // The rating is requested only while the fragment is attached, and the request above is
        // started either way.
        val activity = fragment.activity
        if (activity != null) {
            GooglePlayRatingHelper.requestRating(activity)
        }
    }
}
