/*
 * A click handler that dismisses the given LtrDialog and ignores which view was clicked.
 */
package app.dialog4

import android.view.View
import app.base3.LtrDialog
import kotlin.jvm.internal.Lambda

class DismissAction(
    private val dialog: LtrDialog,
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
