package cancels

import android.content.DialogInterface

/** On cancel, reports [index] to [callback]. */
class ResultCancelListener(
    private val callback: (Int) -> Unit,
    private val index: Int
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        callback(index)
    }
}
