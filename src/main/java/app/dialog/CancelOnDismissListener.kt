package app.dialog

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class CancelOnDismissListener(private val flag: Ref.BooleanRef, private val callback: OptionListener) : DialogInterface.OnDismissListener {
    /**
     * Runs on every dismiss, including after an option click.
     */
    override fun onDismiss(dialogInterface: DialogInterface?) {
        // Only report a cancel when no option was picked before the dialog closed
        if (!flag.element) {
            callback.onCancel()
        }
    }
}
