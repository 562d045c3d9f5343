package app.dialog

/** Told which option of a picker dialog was chosen (by its key), or that the dialog closed without a choice. */
interface OptionListener {
    fun onSelect(key: String?)

    fun onCancel()
}
