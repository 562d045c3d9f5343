/*
 * Makes the pay button clickable again once its posted delay elapses.
 */
package jalsazo.camvideo.live.internal.activity.pay

import android.view.View

class ReEnablePayViewRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
