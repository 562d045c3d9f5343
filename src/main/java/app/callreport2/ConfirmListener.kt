/*
 * Click handler that runs the dialog's onConfirm callback, if set, then dismisses it.
 */
package app.callreport2

import android.view.View

/**
 * 确认事件监听器
 */
internal class ConfirmListener(private val dialog: CallExitDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onConfirm?.invoke()
        dialog.dismiss()
    }
}
