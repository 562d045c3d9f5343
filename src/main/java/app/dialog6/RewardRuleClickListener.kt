/*
 * Handles a tap on the reward rule icon by building a rule dialog from a layout, storing it in the
 * owning PlayGameRewardDialog's ruleDialog and showing it unless the device check says to hide it,
 * then sending an analytics event. The icon is made unclickable at once and enabled again 600 ms
 * later, whichever branch runs.
 */
package app.dialog6

import android.view.View
import android.widget.ImageView
import app.config13.DialogHelper
import app.event6.EventReporter
import app.kv.DeviceUtils
import app.text.StringDecoder
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType

class RewardRuleClickListener(view: ImageView, val fragment: PlayGameRewardDialog) :
    View.OnClickListener {
    val view: View = view

    override fun onClick(v: View) {
        // Blocks repeat taps until the delayed re-enable below.
        view.isClickable = false
        val display =
            DeviceUtils.isRuleUnsupported(fragment.context)
        // When the rule is unsupported, no dialog is built and no event is sent; only the
        // re-enable runs.
        if (!display) {
            val dialog = InflaterHelper.inflateWithAssets(fragment.context)
                .inflate(R.layout.n7a, null)
            // Stored in the fragment so that onDestroyView dismisses it together with the dialog.
            fragment.ruleDialog = DialogHelper.showCenterDialog(
                fragment.requireContext(),
                dialog,
                false, false, false, false, false, true, 0f, 380
            )
            val hidden =
                dialog.findViewById<View>(R.id.krv)
            hidden.setOnClickListener(
                ThrottledClickHandler(
                    hidden,
                    fragment
                )
            )
            val ruleDialog = fragment.ruleDialog
            val method =
                DeviceUtils.isRuleDialogHidden(fragment.context)
            // The dialog is built and stored even when it is not shown.
            if (!method && ruleDialog != null) {
                ruleDialog.show()
            }
            // Room type falls back to "-1" and mode type to MODE_NONE when no room parameters were
            // passed.
            EventReporter.sendPackageEvent(
                StringDecoder.decode("ick_rulecl"),
                StringDecoder.decode(if (fragment.mode == "daily") "y_packageda" else "ek_packagewe"),
                null, fragment.getRoomParams()?.roomType?.toString() ?: "-1", null,
                (fragment.getRoomParams()?.modeType ?: RoomModeType.MODE_NONE).toString(), 20
            )
        }
        // Runs in every case, so the icon never stays disabled.
        view.postDelayed({ view.isClickable = true }, 600)
    }
}
