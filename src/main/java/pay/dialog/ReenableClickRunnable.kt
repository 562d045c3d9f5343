/*
 * Posted by DismissClickListener 600 ms after a click to make the view clickable again.
 */
package pay.dialog

import android.view.View

class ReenableClickRunnable(private val view: View) : Runnable {
    override fun run() {
        view.setClickable(true)
    }
}
