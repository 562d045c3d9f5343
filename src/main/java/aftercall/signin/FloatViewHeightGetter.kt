/*
 * Returns a view's laid-out height in pixels as a Float, which is zero before layout.
 */
package aftercall.signin

import android.view.View

object FloatViewHeightGetter : (View) -> Float {
    override fun invoke(view: View): Float = view.height.toFloat()
}
