/*
 * Click handler for the submit action of a TextInputActivity. It compares the edited text with the
 * activity's current nickname and then either submits the text, closes the screen, or does
 * nothing. The action view is disabled during each click and re-enabled 600 ms later.
 */
package app.ui.listeners

import android.text.Editable
import android.view.View
import android.widget.TextView
import app.util.StringUtils

class SubmitClickListener(textView: TextView, val activity: TextInputActivity) : View.OnClickListener {

    val view: View = textView

    class ReenableClickRunnable(val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    override fun onClick(view: View) {
        val clickedView = this.view
        // This blocks repeat taps until the delayed runnable re-enables the view. Re-enabling
        // happens even when nothing was submitted.
        clickedView.isClickable = false
        val host = activity
        val text: Editable? = host.getBinding().inputField.text
        val s = if (text != null) StringUtils.trim(text) else null
        val value = s.toString()
        // Input that is empty after StringUtils.trim does nothing.
        if (value.length != 0) {
            // An unchanged nickname closes the screen without a request. A new one shows the
            // loading dialog and calls the subclass's submitNickname.
            if (host.nickname != value) {
                host.loadingDialog.value.show()
                host.submitNickname(value)
            } else {
                host.finish()
            }
        }
        clickedView.postDelayed(ReenableClickRunnable(clickedView), 600L)
    }
}
