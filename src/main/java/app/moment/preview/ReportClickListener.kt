/*
 * Click handler for the report icon. It blocks further clicks, opens the report flow for the
 * target uid with a ReportCallback, and allows clicks again after 600 ms.
 */
package app.moment.preview

import android.view.View
import android.widget.ImageView

import app.dialog4.ReportHelper

class ReportClickListener(
    view: ImageView,
    activity: MomentPreviewActivity
) : View.OnClickListener {
    val view: View = view
    val activity: MomentPreviewActivity = activity

    override fun onClick(v: View) {
        view.isClickable = false

        ReportHelper.launchReport(
            activity,
            activity.targetUid,
            ReportCallback(activity)
        )

        // This is the same 600 ms debounce that the video-call button uses.
        view.postDelayed(ReportReenableRunnable(view), 600)
    }
}
