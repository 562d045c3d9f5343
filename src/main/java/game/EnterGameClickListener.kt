package game

import android.app.Dialog
import android.view.View

/** The recommended-game dialog's enter view: runs [enterAction], then dismisses [dialog]. */
class EnterGameClickListener(
    private val view: View,
    private val enterAction: () -> Unit,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        enterAction()
        dialog.dismiss()
    }
}
