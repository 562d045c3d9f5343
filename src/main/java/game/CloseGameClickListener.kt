package game

import android.app.Dialog
import android.view.View

/** The recommended-game dialog's close view: dismisses [dialog]. */
class CloseGameClickListener(
    private val view: View,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
