package fakevideo

import android.content.DialogInterface

/** On dismiss of the fake-video free card dialog, reports index 0 to [callback]. */
class FakeVideoDismissListener(private val callback: (Int) -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        callback(0)
    }
}
