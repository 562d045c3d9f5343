/*
 * Adapts a no-argument action into a click handler that ignores the clicked view.
 */
package app.usercard

import android.view.View

class ItemClickAction(private val onClick: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick.invoke()
    }
}
