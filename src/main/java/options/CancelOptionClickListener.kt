package options

import android.view.View

/**
 * The cancel row of the options bottom sheet: runs the dialog's cancel callback.
 */
class CancelOptionClickListener(
    private val view: View,
    private val onCancel: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onCancel()
    }
}
