package app.dialog

import android.view.View
import app.widget.AppDialog
import kotlin.jvm.internal.Ref

class CameraChoiceListener(private val flag: Ref.BooleanRef, private val callback: PickSourceCallback, private val dialog: AppDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Set the shared flag before dismissing, so the dismiss listener does not also report a
        // cancel.
        flag.element = true
        callback.onSourceSelected("ca".plus("mera"))
        dialog.dismiss()
    }
}
