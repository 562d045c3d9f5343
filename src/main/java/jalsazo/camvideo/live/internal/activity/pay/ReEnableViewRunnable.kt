/*
 * Turns clickability back on for a view when the posted delay ends.
 */
package jalsazo.camvideo.live.internal.activity.pay

import android.view.View

class ReEnableViewRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
