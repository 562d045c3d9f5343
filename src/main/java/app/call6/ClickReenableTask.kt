/*
 * Runnable that sets the wrapped view clickable again when run.
 */
package app.call6

import android.view.View

/**
 * ClickReenableTask：延迟重新启用点击。
 */
class ClickReenableTask(private val clickableView: View) : Runnable {
    override fun run() {
        clickableView.isClickable = true
    }
}
