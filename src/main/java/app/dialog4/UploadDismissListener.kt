/*
 * When a dialog is dismissed, calls onCanceled and logs unless the shared flag is true; the flag
 * is read at dismiss time, so setting it earlier suppresses both.
 */
package app.dialog4

import android.content.DialogInterface
import app.config13.Logger2
import kotlin.jvm.internal.Ref

class UploadDismissListener(
    private val dismissFlag: Ref.BooleanRef,
    private val callback: DialogResultListener
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (!dismissFlag.element) {
            callback.onCanceled()
            Logger2.logDebug("dq" + "-upload", "on" + "Canceled")
        }
    }
}
