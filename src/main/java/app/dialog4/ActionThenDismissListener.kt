package app.dialog4

import android.view.View
import app.base3.BackgroundDialogListener
import kotlin.Unit

class ActionThenDismissListener(
    private val onConfirm: () -> Unit,
    private val dialog: BackgroundDialogListener) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The action runs before dismiss, so it still sees the dialog open.
        onConfirm.invoke()
        dialog.dismiss()
    }
}
