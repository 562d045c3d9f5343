/*
 * Click handler that runs onAction when it is not null, then always dismisses the LtrDialog.
 */
package app.dialog6

import android.view.View
import app.base3.LtrDialog

internal class DismissAfterCallbackListener(onAction: Function0<Unit>?, dialog: LtrDialog) :
    Function1<View, Unit> {
    private val onAction: Function0<Unit>?

    private val dialog: LtrDialog

    override fun invoke(button: View) {
        onAction?.invoke()
        dialog.dismiss()
    }

    init {
        this.onAction = onAction
        this.dialog = dialog
    }
}
