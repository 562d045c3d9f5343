package app.ext

import android.view.View

/** Sets the click listener when the view is there; a null view is left alone. */
fun View?.addClickListener(listener: View.OnClickListener) {
    this?.setOnClickListener(listener)
}
