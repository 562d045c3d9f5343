/*
 * GuideClickListener posts this Runnable 600 ms after a click to make its view clickable again.
 */
package app.chat.ui

import android.view.View

class ClickableResetTask(
    private val view: View,
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
