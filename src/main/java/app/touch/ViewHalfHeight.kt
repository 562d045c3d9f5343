/*
 * Maps a view to half its height, rounded down, e.g. 101 gives 50.
 */
package app.touch

import android.view.View

class ViewHalfHeight : Function1<View, Int> {
    override fun invoke(view: View): Int {
        return view.height/2
    }
}
