/*
 * Posted by PayButtonClickListener 600 ms after a click to make the button clickable again.
 */
package pay.dialog

import android.view.View

class PayButtonReenableRunnable(private val button: View) : Runnable {
    override fun run() {
        button.setClickable(true)
    }
}
