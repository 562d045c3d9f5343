/*
 * Click handler that dismisses the dialog without calling onConfirm.
 */
package app.callreport2

import android.view.View

/**
 * 取消事件监听器
 */
internal class DismissListener(private val dialog: CallExitDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
