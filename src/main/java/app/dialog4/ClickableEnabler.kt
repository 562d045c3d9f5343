/*
 * Runnable that sets the held view back to clickable each time it runs.
 */
package app.dialog4

import android.view.View

/**
 * 用于恢复点击状态的 Runnable
 */
class ClickableEnabler(val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
