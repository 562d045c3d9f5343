/*
 * Marks the shared flag, reports the choice as 1 or 0 to the listener, then dismisses.
 */
package app.dialog4

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class ConfirmClickListener2(
    private val flagRef: Ref.BooleanRef,
    private val callback: DialogResultListener,
    private val dialog: Dialog,
    private val confirmed: Boolean
) : View.OnClickListener {

    public override fun onClick(view: View) {
        // Set before dismiss(), so a dismiss listener sharing this ref sees the click.
        flagRef.element = true
        callback.onConfirm(dialog, if (confirmed) 1 else 0)
        dialog.dismiss()
    }
}
