/*
 * Makes the wrapped view clickable again; DebouncedClickListener posts it with a delay.
 */
package app.liveroom.ui

import android.view.View

/**
 * 延迟恢复视图的可点击状态。
 */
internal class ClickEnableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
