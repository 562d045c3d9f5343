/*
 * Shared click handler that does nothing, for places that need a (View) -> Unit.
 */
package app.dialog2

import android.view.View

internal object EmptyClick : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
