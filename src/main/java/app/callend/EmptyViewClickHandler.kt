/*
 * View click callback with an empty body, so every click is ignored.
 */
package app.callend

import android.view.View

object EmptyViewClickHandler : (View)->Unit
{
    override fun invoke(view: View) {}
}
