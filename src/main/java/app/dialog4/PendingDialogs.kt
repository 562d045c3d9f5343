package app.dialog4

import android.app.Dialog

/**
 * Holds the live tip dialog currently shown, so a new tip can dismiss the old one first.
 */
object PendingDialogs {
    @JvmField
    var currentDialog: Dialog? = null
}
