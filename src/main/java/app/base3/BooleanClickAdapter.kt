/*
 * A long-click handler that ignores a negative position and returns false; otherwise it runs the
 * handler and reports the event consumed.
 */
package app.base3

import android.view.View
import app.debug.CopyItemAction

class BooleanClickAdapter(private val handler: CopyItemAction) : (View, Int) -> Boolean {
    override fun invoke(p1: View, p2: Int): Boolean {
        return if (p2 >= 0) {
            handler(p1, p2)
            true
        } else {
            false
        }
    }
}
