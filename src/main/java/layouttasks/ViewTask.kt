package layouttasks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.liveroom.ui.LayoutPreDrawListener
import evbero.EvbeRoFragment

/**
 * Posted on a view so that it runs once the view has been laid out; [kind] selects what runs.
 * 8: after a themed room has set its background, the party room's mic region ([view]) checks
 * again, on its next placed frame, whether enough room is left below the mic seats.
 */
class ViewTask(val kind: Int, val view: View, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                val fragment = target as EvbeRoFragment
                // The fragment may have lost its view before the post ran.
                if (!fragment.isAdded || fragment.view == null) return
                val layout = view as ConstraintLayout
                layout.viewTreeObserver.addOnPreDrawListener(LayoutPreDrawListener(layout, fragment))
            }
        }
    }
}
