package dialogs

import android.content.DialogInterface

/** On cancel, reports [index] to [callback]. */
class IndexedCancelListener(
    private val index: Int,
    private val callback: (Int) -> Unit
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        callback(index)
    }
}
