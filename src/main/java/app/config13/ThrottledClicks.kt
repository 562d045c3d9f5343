@file:JvmName("ThrottledClicks")

package app.config13

import android.view.View

/**
 * Sets a click listener that ignores the clicks coming within 800 ms of the last accepted one.
 */
fun View.setThrottledClickListener(block: (View) -> Unit) {
    ClickUtils.setThrottledClickListener(this, block)
}
