/*
 * Makes a view clickable again when run.
 */
package jalsazo.camvideo.live.thirdlib.nimsdk.ui

import android.view.View

class ClickEnableRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
