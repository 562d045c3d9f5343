/*
 * Click handler that logs a show event for the monthly card rule, inflates the rule layout through
 * InflaterHelper, builds a centred dialog with DialogHelper, and wires the close view to
 * DismissDialogAction4 through ClickUtils.
 */
package app.livecard

import android.view.View
import app.analytics4.EventLogger
import app.config13.DialogHelper
import app.dialog4.DismissDialogAction4
import app.kv.DeviceUtils
import app.config13.ClickUtils
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.VipCardActivity

/**
 * 显示月度会员规则
 */
class ShowMonthlyRuleClick(
    private val activity: VipCardActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val eventActionVis = "sh" + "ow"
        EventLogger("mo" + "nthly_card_rule").apply {
            putParam("ev" + "ent_action", eventActionVis)
            sendDefault()
        }

        // 显示月度会员规则对话框
        val contentView = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n8v, null)
        val dialog = DialogHelper.showCenterDialog(activity, contentView, false, false, false, false, true, false, 0f, 444)

        val close: View = contentView.findViewById(R.id.ku0)
        // The close view is wired before show(), so it is already active whenever the dialog
        // appears.
        ClickUtils.setThrottledClickListener(close, DismissDialogAction4(dialog))
        // On a restricted device the dialog is built and the show event is logged, but the dialog
        // is never displayed.
        if (!DeviceUtils.isRestricted(activity)) {
            dialog.show()
        }
    }
}
