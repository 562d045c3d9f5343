/*
 * Dismisses the wrapped LtrDialog whenever it is invoked with a clicked view.
 */
package app.dialog4

import android.view.View
import app.base3.LtrDialog
import kotlin.jvm.internal.Lambda

class DismissOnClickLambda(
    private val dialog: LtrDialog,
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
