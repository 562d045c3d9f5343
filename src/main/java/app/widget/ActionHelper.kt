package app.widget

import android.view.View

/**
 * View helpers for callbacks that only need a view brought up to date.
 */
object ActionHelper {
    /**
     * Redraws the view and lays it out again, so state changed behind it (text, enabled state)
     * shows at once. A null view is ignored.
     */
    @JvmStatic
    fun refresh(view: View?) {
        view ?: return
        view.requestLayout()
        view.invalidate()
    }
}
