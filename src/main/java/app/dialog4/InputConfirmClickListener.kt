/*
 * Confirm click for an input dialog: it passes the shared text to the submitter's onAction and
 * then dismisses the dialog.
 */
package app.dialog4

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class InputConfirmClickListener(
        private val errorText: Ref.ObjectRef<String>,
        private val submitter: BackgroundDialogListener,
        private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (errorText.element.isNotEmpty()) {
            submitter.onAction(dialog, errorText.element)
        }
        // Empty text still closes the dialog, just without calling onAction.
        dialog.dismiss()
    }
}
