/*
 * Blocks repeat taps: each click makes the view unclickable, logs a debug line, and posts a
 * ClickReenableTask that restores clickability after 600 ms.
 */
package app.call6

import android.view.View
import app.config13.Logger2

/**
 * DebouncedClickListener：点击防抖+日志，点击后暂时禁用视图，600 毫秒后恢复可点击。
 */
class DebouncedClickListener(private val clickableView: View) : View.OnClickListener {
    override fun onClick(v: View) {
        clickableView.isClickable = false
        Logger2.debug("llNewFragmentCa".substring(13, 15) + "llNewFragmentCa".substring(0, 13), "tercept touch eventin".substring(19, 21) + "tercept touch eventin".substring(0, 19))
        clickableView.postDelayed(ClickReenableTask(clickableView), 600L)
    }
}
