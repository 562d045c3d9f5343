/*
 * Reusable (Dialog) -> Unit callback that only dismisses the dialog passed to it.
 */
package app.login

import android.app.Dialog

internal object DialogDismisser : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
