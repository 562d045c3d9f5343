/*
 * Click listener that shows a centered dialog with the user's withdraw limit in its title. The
 * layout is inflated through data binding and placed in a dialog from DialogHelper. The title is
 * then filled in and the description gets a click handler before the dialog is shown.
 */
package app.profile3

import android.view.View
import androidx.databinding.DataBindingUtil
import app.base3.LtrDialog
import app.call.TextResHelper
import app.config13.DialogHelper
import app.dialog4.TextDismissDelayClick
import app.kv.DeviceUtils
import app.ui.binding.EarnProgressBaseBinding
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R

/**
 * 点击后弹出显示提现限额的说明对话框
 */
class WithdrawLimitDialogHandler(val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        // The device check runs first, so a blocked device never inflates or shows the dialog.
        if (DeviceUtils.isBlocked(fragment.context)) return
        val context = fragment.requireContext()
        // Missing user info or a missing limit shows as 0.
        val limit = fragment.userInfo?.withdrawLimit ?: 0
        val count = limit.toString()
        val dialogBinding = DataBindingUtil.inflate<EarnProgressBaseBinding>(
            InflaterHelper.inflateWithAssets(context),
            R.layout.n9k,
            null,
            false,
            null
        )
        val dialog: LtrDialog = DialogHelper.showCenterDialog(context, dialogBinding.root, false, false, false, false, false, false, 0f, 508)
        // The same count fills both format arguments, so a limit of 50 puts "50" in both places.
        val titleText = TextResHelper.getFormattedString(R.string.r_r, count, count)
        dialogBinding.titleText.text = titleText
        // The description view and the dialog are both handed to TextDismissDelayClick.
        dialogBinding.descriptionText.setOnClickListener(
            TextDismissDelayClick(dialogBinding.descriptionText, dialog)
        )
        dialog.show()
    }
}
