package app.dialog6

import android.view.View
import app.base3.LtrDialog

/**
 * Helper class to combine action and dismiss for click listeners
 */
class ActionThenDismiss(
    private val onConfirm: () -> Unit,
    private val dialog: LtrDialog
) : (View) -> Unit {
    /**
     * The action runs before dismiss; if onConfirm throws, the dialog stays open.
     */
    override fun invoke(v: View) {
        onConfirm()
        dialog.dismiss()
    }
}
