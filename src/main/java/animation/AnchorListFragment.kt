package animation

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outline of the round avatar: a view that clips to it (the avatar's effect container) shows only
 * what lies inside the circle.
 */
class AnchorListFragment : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setOval(0, 0, view.width, view.height)
    }
}
