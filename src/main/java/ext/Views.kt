package ext

import android.view.View

/** Hides the view and gives its space up in the layout. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view but keeps its space in the layout. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Whether the view is shown. */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/** Shows the view when [visible] is true, else hides it and gives its space up. */
fun View.setGoneIfHidden(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
