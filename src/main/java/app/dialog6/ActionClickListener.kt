/*
 * Wraps a no-argument action as a view click handler that ignores the view.
 */
package app.dialog6

class ActionClickListener(private val action: () -> Unit) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) = action()
}
