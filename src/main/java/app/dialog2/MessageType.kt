package app.dialog2

import android.text.InputFilter

/**
 * Which room text the bottom input dialog edits: the dialog shows [title], applies [filters] and
 * trims the text to [maxLength]. The announcement counter reads "/255".
 */
enum class MessageType(val title: String, val maxLength: Int) {
    Title("Title", 50),
    Announcement("Announcement", 255);

    /** No extra filters: the length is enforced by the dialog's watcher, which also shows the toast. */
    val filters: Array<InputFilter>
        get() = arrayOf()
}
