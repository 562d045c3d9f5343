package fxcontainer

import android.view.View
import android.widget.FrameLayout

/** A view that floats: the frame that moves and the content view inside it. */
interface FloatingContainer {
    var childView: View?
    val containerView: FrameLayout
}
