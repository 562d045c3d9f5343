/*
 * On click, reports the current value of the Ref flag to onResult, if set, and dismisses the
 * dialog afterwards.
 */
package app.dialog3

import android.view.View
import app.base3.LtrDialog
import kotlin.jvm.internal.Ref

class DismissWithResultAlt(
    private val onResult: ((Boolean) -> Unit)?,
    private val result: Ref.BooleanRef,
    private val dialog: LtrDialog,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        onResult?.invoke(result.element)
        dialog.dismiss()
    }
}
