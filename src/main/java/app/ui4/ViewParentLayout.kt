package app.ui4

import android.view.View

/**
 * Asks the view's parent to lay itself out again (nothing when the view has no parent view).
 */
fun View.requestLayoutOnParent() {
    (parent as? View)?.requestLayout()
}
