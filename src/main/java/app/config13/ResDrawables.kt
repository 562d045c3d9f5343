package app.config13

import android.graphics.drawable.Drawable

/**
 * The drawable that a drawable or mipmap resource id stands for, or null when there is none.
 */
fun Int.toResDrawable(): Drawable? = ResourceUtils.getDrawable(this)
