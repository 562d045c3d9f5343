/*
 * When an error's code is empty and the fragment is attached, shows a centered dialog that cannot
 * be cancelled and that shows the error message with part of it highlighted. Tapping the tips text
 * runs LimitStartPartyAction and then dismisses the dialog. The close icon only dismisses it.
 */
package app.dalvolia

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import app.config13.ClickUtils
import app.config13.DialogHelper
import app.config13.ResourceUtils
import app.dialog4.ActionThenDismissListener
import app.dialog4.DismissClickHandler
import app.result.ErrorInfo
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R

class UnlockDialogHandler(val fragment: RtyWallFragment) : Function1<ErrorInfo, Unit> {
    override fun invoke(data: ErrorInfo) {
        var message: String = ""
        if (data.code == "") {
            message = if (data.message != null) data.message as String else ""
            // If the fragment is detached or has no activity, nothing is shown.
            if (fragment.isAdded() && fragment.getActivity() != null) {
                val hostActivity = fragment.requireActivity()
                val onClickAction = LimitStartPartyAction(fragment)
                val dialogView = InflaterHelper.inflateWithAssets(hostActivity).inflate(R.layout.n_e, null)
                val dialog = DialogHelper.showCenterDialog(hostActivity, dialogView, false, false, false, false, false, false, 0.0f, 508)
                dialog.setCanceledOnTouchOutside(false)
                // Neither an outside touch nor the back key closes the dialog, so only its two
                // controls can dismiss it.
                dialog.setCancelable(false)
                val paid = dialogView.findViewById<TextView>(R.id.ij_)
                val limitStartPartyTips = dialogView.findViewById<TextView>(R.id.iel)
                val limitStartPartyTipsClose = dialogView.findViewById<ImageView>(R.id.ku0)
                paid.setText(message)
                val spannable = SpannableStringBuilder(paid.getText())
                // The span runs from the first "." up to the first " unlock". For example, in
                // "Need 5.00 coins unlock" it covers indices 6 to 15, which is ".00 coins".
                val startIndex = message.indexOf(".")
                val endIndex = message.indexOf(" unlock")
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the colour does not spread to
                // text inserted at either edge.
                spannable.setSpan(ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvc)), startIndex, endIndex, 33)
                paid.setText(spannable)
                paid.getPaint().setFakeBoldText(true)
                ClickUtils.setThrottledClickListener(limitStartPartyTips, ActionThenDismissListener(onClickAction, dialog))
                ClickUtils.setThrottledClickListener(limitStartPartyTipsClose, DismissClickHandler(dialog))
                dialog.show()
            }
        }
    }
}
