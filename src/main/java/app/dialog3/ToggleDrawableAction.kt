/*
 * On each click, flips the shared Ref flag and puts the matching drawable at the text view's left.
 * Other holders of that Ref see the new value, and setCompoundDrawables needs the drawables'
 * bounds already set.
 */
package app.dialog3

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class ToggleDrawableAction(
    private val flag: Ref.BooleanRef,
    private val textView: TextView,
    private val checkedDrawable: Drawable?,
    private val uncheckedDrawable: Drawable?,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        flag.element = !flag.element
        val drawable = if (flag.element) checkedDrawable else uncheckedDrawable
        textView.setCompoundDrawables(drawable, null, null, null)
    }
}
