/*
 * Applies a wish gift response to the controller. When times remain, it dims and locks the button
 * if media can't be switched, and starts the progress animation from assets unless the follow gift
 * is already shown. It also stores the pending flag and remaining times. Finally it sets the
 * follow target and schedules message 100 on followHandler after the guide duration.
 */
package live.room.ui

import android.view.View
import app.ui4.ViewUtils.setVisible
import app.network9.ApiResponse
import com.opensource.svgaplayer.SVGAParser
import kotlinx.coroutines.CoroutineScope
import logs.LogFormatter
import jalsazo.camvideo.live.lib_commons.model.WishGiftModel

/**
 * 根据心愿礼物数据刷新按钮状态，并在需要时安排关注引导弹窗
 */
class WishGiftStateCoroutine(
    val data: ApiResponse<WishGiftModel>,
    val controller: WishGiftBtnController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val remainingTimes = data.data.remainingTimes
        if (remainingTimes > 0) {
            if (!controller.viewModel.canSwitchMedia()) {
                // Dimming is only ever applied here; no branch in this block restores alpha or
                // hides the lock.
                controller.wishRoot.alpha = 0.4f
                controller.lockIcon?.visibility = View.VISIBLE
            }
        }

        controller.followGiftPending = remainingTimes > 0
        controller.updateWishTimes(remainingTimes)

        //安心礼物判断
        if (remainingTimes > 0 && !data.data.isShowFollowGift) {
            controller.followGiftAnim.setVisible()
            val head = "ga/anim_wish_gift_progress_bar.svgasv".substring(0, 35)
            // The asset path moves the literal's last two characters in front of its first 35.
            val assetPath = "ga/anim_wish_gift_progress_bar.svgasv".substring(35, 37) + head
            val parser = SVGAParser(controller.context)
            val anim = controller.followGiftAnim
            if (anim != null) {
                parser.decodeFromAssets(assetPath, WishGiftAnimCallback(anim, controller))
            }
        }

        // The duration comes from the controller's stored wishGiftModel, not from this response; a
        // null model gives 0, so nothing is scheduled.
        val followTime = controller.wishGiftModel?.followGuideDuration ?: 0
        val anchorUidFollow = controller.anchorUid ?: ""
        val tag = "Ro" + "omWishGiftBtnController"
        LogFormatter.logIntValue("sh", "owFollowGuideDialog followGuideDuration=", StringBuilder(), followTime, tag)
        if (followTime > 0) {
            // A non-numeric anchor uid leaves the target null while the message is still sent.
            controller.followTargetUid = anchorUidFollow.toLongOrNull()
            // The duration is in seconds; for example, 5 becomes a 5000 ms delay.
            controller.followHandler.sendEmptyMessageDelayed(100, followTime * 1000L)
        }
    }
}
