package app.dialog

import android.app.Dialog
import android.view.View

/**
 * What target and payload hold depends on kind (1, the kind callers pass: a dialog and its
 * callback), and the branch casts them without a check. Passing the wrong types throws
 * ClassCastException.
 */
class DialogActionListener(private val kind: Int, private val target: Any?, private val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val dialog = target as Dialog
                // The dialog is dismissed before the callback runs, and the callback receives that
                // same dialog.
                val callback = payload as (Dialog) -> Unit
                dialog.dismiss()
                callback(dialog)
            }
        }
    }
}
