/*
 * Dismisses the dialog held in the shared reference, or does nothing if it is empty.
 */
package app.account

import android.app.Dialog
import kotlin.jvm.internal.Ref

class DismissDialogAction(private val dialogRef: Ref.ObjectRef<Dialog?>) : Function0<Unit> {
    override fun invoke() {
        dialogRef.element?.dismiss()
    }
}
