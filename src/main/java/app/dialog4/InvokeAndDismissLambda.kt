/*
 * On click, runs the callback first and then dismisses the dialog, so the callback runs while the
 * dialog is still showing.
 */
package app.dialog4

import android.view.View
import app.base3.LtrDialog
import kotlin.jvm.internal.Lambda

class InvokeAndDismissLambda(
    private val onClick: () -> Unit,
    private val dialog: LtrDialog,
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        onClick()
        dialog.dismiss()
    }
}
