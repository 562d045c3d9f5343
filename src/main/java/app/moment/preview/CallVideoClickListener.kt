/*
 * Click handler for the video-call view. It blocks further clicks, starts a video network call to
 * the activity's targetUid through CallHelper, and then posts CallVideoReenableRunnable to allow
 * clicks again after 600 ms.
 */
package app.moment.preview

import android.view.View

import com.opensource.svgaplayer.SVGAImageView

import app.config11.CallType

import app.call3.CallHelper

import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

class CallVideoClickListener(
    view: SVGAImageView,
    activity: MomentPreviewActivity
) : View.OnClickListener {
    val view: View = view
    val activity: MomentPreviewActivity = activity

    override fun onClick(v: View) {
        // Clickability is switched on the view given to the constructor, not on the clicked v.
        view.isClickable = false

        CallHelper.startNetCall(
            activity,
            activity.targetUid,
            CallType.VIDEO,
            EventScene.DynamicPreCallVideo
        )

        // 600ms 后恢复可点击
        view.postDelayed(CallVideoReenableRunnable(view), 600)
    }
}
