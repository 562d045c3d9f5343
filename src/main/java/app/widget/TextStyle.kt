package app.widget

import android.graphics.Typeface
import android.widget.TextView

/** Sets the text bold (true) or normal (false); a missing view is left alone. */
fun TextView?.setBold(bold: Boolean) {
    this?.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
}
