package app.ui4

import android.graphics.drawable.Drawable

/**
 * Gives the drawable bounds of its own size, as TextView.setCompoundDrawables needs.
 */
fun Drawable?.setSize(): Drawable? {
    this?.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    return this
}
