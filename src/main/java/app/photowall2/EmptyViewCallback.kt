/*
 * A no-op (View) -> Unit callback shared as a singleton.
 */
package app.photowall2

import android.view.View

object EmptyViewCallback : Function1<View, Unit>{
    override fun invoke(view: View) {
    }
}
