package game

import android.content.DialogInterface

/** On dismiss, reports [index] to [callback]. */
class GameDialogDismissListener(
    private val callback: (Int) -> Unit,
    private val index: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        callback(index)
    }
}
