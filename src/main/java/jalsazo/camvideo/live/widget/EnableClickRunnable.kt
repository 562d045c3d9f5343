/*
 * Makes the wrapped view clickable again each time it runs.
 */
package jalsazo.camvideo.live.widget

import android.view.View

class EnableClickRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
