package dimen

import android.content.res.Resources
import android.util.TypedValue

/** This many dp in pixels, at the screen's density. */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/** This many dp in pixels, at the screen's density. */
val Int.dp: Float
    get() = toFloat().dp
