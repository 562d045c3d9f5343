/*
 * Opens the report dialog for the card's target user and then logs a report event carrying the
 * target uid. The work runs in the view lifecycle scope, so it is cancelled together with the
 * fragment's view.
 */
package app.dalvolia

import android.view.View
import android.widget.ImageView
import app.analytics4.EventLogger
import app.dialog4.ReportHelper
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

// 点击举报
class ReportClickListener(
    private val target: ImageView,
    private val fragment: UserInfoCardDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.isClickable = false
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The event below is logged only after reportWithDialog returns or resumes the
            // continuation it receives.
            suspendCoroutineUninterceptedOrReturn<Unit> {
                ReportHelper.reportWithDialog(fragment.requireActivity(), fragment.targetUid, it)
            }
            // event name and key are assembled from split literals
            val namePart = "er_pro_report_reportedus".substring(0, 22)
            // The same rotation as the key below: the last two characters are placed in front of
            // the first 22.
            val eventName = "er_pro_report_reportedus".substring(22, 24) + namePart
            val event = EventLogger(eventName)
            val keyPart = "rget_uidta".substring(0, 8)
            val key = "rget_uidta".substring(8, 10) + keyPart
            event.putParam(key, fragment.targetUid)
            event.send()
        }
        target.postDelayed({
            target.isClickable = true
        }, 600)
    }
}
