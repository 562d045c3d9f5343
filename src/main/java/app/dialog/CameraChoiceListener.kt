/*
 * Sets the shared flag, calls onSelect with a fixed option, then dismisses, so a
 * CancelOnDismissListener sharing the flag skips its cancel.
 */
package app.dialog

import android.view.View
import app.base3.LtrDialog
import kotlin.jvm.internal.Ref

class CameraChoiceListener(private val flag: Ref.BooleanRef, private val callback: OptionListener, private val dialog: LtrDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        flag.element = true
        callback.onSelect("ca".plus("mera"))
        dialog.dismiss()
    }
}
