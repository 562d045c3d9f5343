package app.util

import android.app.Dialog
import android.content.Context
import app.dialog3.ConfirmDialogs

/**
 * Confirm dialogs whose confirm action gets the dialog it was shown in (the room profile sheet's
 * "quit" and "leave" prompts).
 */
object DialogUtils {

    /**
     * Shows the app's confirm dialog with [title] and [message] and the default confirm/cancel
     * buttons; confirming dismisses it and then runs [onConfirm] with that dialog.
     */
    @JvmStatic
    fun showConfirmDialog(context: Context?, title: String?, message: String?, onConfirm: (Dialog) -> Unit): Dialog {
        var shown: Dialog? = null
        // Mask 0x3F0: color, cancel button, cancelable, gravity, cancel action and confirm text
        // keep their defaults.
        val dialog = ConfirmDialogs.`showConfirmDialog$default`(
            context, title, message, { shown?.let(onConfirm); Unit }, 0, null, null, 0x3F0
        )
        shown = dialog
        return dialog
    }
}
