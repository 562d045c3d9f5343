/*
 * Handles a tap on an album preview item by disabling the clicked view and logging an analytics
 * event for the media shown at the activity's current index. It then starts a video call to the
 * target uid through CallHelper, logs an extra event when the activity was opened from a moment,
 * and re-enables the view 600 ms later through ClickReenabler. It reads currentIndex and mediaList
 * from PreviewActivity, which PreviewPageCallback keeps updated as pages change.
 */
package app.callbacks5

import app.analytics4.EventLogger
import android.view.View
import app.call3.CallHelper
import common.AppUtils.decode
import app.live.user.PreviewActivity
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import app.media.EventParams

/**
 * 相册预览界面的统一点击监听器
 * 统一处理预览图片的点击事件，提供防抖功能
 */
class AlbumPreviewClickListener(
    val view: View,
    val activity: PreviewActivity,
    val targetUid: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 防抖：先禁用点击
        view.isClickable = false

        // 事件上报
        val mediaData = activity.mediaList.getOrNull(activity.currentIndex)
        // If currentIndex is out of range, getOrNull gives null and only the preview event is
        // skipped; the call below still starts.
        mediaData?.let { m ->
            EventLogger(decode("er_pro_album_previewus")).apply {
                putParam(decode("rget_uidta"), targetUid)
                putParam(EventParams.putAndGetKey("ll_btca", this, decode("er_actionus"), "bum_typeal"), m.mediaType)
            }.send()
        }

        // 执行核心业务逻辑：启动通话服务
        val info = activity.viewModel.userInfo.value
        // The second-to-last flag is 1 only when user info is loaded and callRebateMinute is
        // positive, so a value of 5 gives 1, while 0 or a null info gives 0.
        CallHelper.startNetCall(
            activity,
            targetUid,
            null,
            EventScene.InfoVideo,
            null,
            null,
            0L,
            null,
            activity.hasFreeCard,
            null,
            null,
            if (info != null && info.callRebateMinute > 0) 1 else 0,
            null
        )

        if (activity.fromSource == "from_moment") {
            // 如果来自动态，则上报事件
            val head = "llca".substring(0, 2)
            // The action string puts the last two characters of the literal before its first two.
            val action = "llca".substring(2, 4) + head
            EventLogger("mo" + "ment_flow_full_screen").apply {
                putParam("ev" + "ent_action", action)
            }.send()
        }

        // 0.6秒后重新启用点击
        view.postDelayed(ClickReenabler(view), 600L)
    }

    /**
     * 重新启用点击的 Runnable
     */
    class ClickReenabler(val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
