package widget

import android.view.View

/** Runs the dialog part's action when its view is clicked. */
class ActionClickListener(private val view: View, private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        action()
    }
}
