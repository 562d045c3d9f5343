/*
 * Always returns the view given at construction; LazyViewFinder uses it as the parent.
 */
package app.config13

import android.view.View

class ViewSupplier(val view: View?) : () -> View? {
    override fun invoke(): View? {
        return view
    }
}
