/*
 * Click handler that ignores the clicked view and only dismisses the dialog it holds.
 */
package app.dialog4

import android.view.View
import app.base3.LtrDialog

class DismissClickHandler(
    val dialog: LtrDialog
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // 仅关闭弹窗
        dialog.dismiss()
    }
}
