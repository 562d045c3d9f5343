/*
 * Makes a view clickable again once its posted delay runs.
 */
package jalsazo.camvideo.live.internal.activity.pay

import android.view.View

class ReEnableAccountViewRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
