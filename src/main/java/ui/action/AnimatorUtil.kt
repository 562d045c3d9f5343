package ui.action

import android.view.View
import app.config13.ClickUtils

/**
 * View helpers the room screens call by these names: showing a view and stopping the property
 * animation running on it (the view's own view animation is left to clearAnimation).
 */
object AnimatorUtil {

    /** Makes the view visible; a null view is ignored. */
    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /** Hides the view (GONE); a null view is ignored. */
    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    /** Same as [show]. */
    @JvmStatic
    fun setVisible(view: View?) {
        show(view)
    }

    /** Sets the view's top padding (the status bar height on full-screen pages), keeping the others. */
    @JvmStatic
    fun applyTopPadding(view: View, top: Int) {
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    /** Cancels the property animation running on the view, leaving it where it stopped. */
    @JvmStatic
    fun cancelAnimator(view: View) {
        view.animate().cancel()
    }

    /** Sets a click listener that ignores clicks coming within 800 ms of the last accepted one. */
    @JvmStatic
    fun setSafeClickListener(view: View, block: (View) -> Unit) {
        ClickUtils.setThrottledClickListener(view, block)
    }

    /** Same as [cancelAnimator]. */
    @JvmStatic
    fun cancelAnimations(view: View) {
        cancelAnimator(view)
    }
}
