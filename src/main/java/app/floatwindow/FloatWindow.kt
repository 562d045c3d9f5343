package app.floatwindow

import android.view.View

/**
 * One floating window held by [FloatWindowRegistry] under its tag: the PiP live float
 * ("tag_float_pip") and the live-highlights popup ("tag_live_high").
 */
interface FloatWindow {
    val isShowing: Boolean

    fun show()

    fun hide()

    /** Removes the window; it is no longer found in the registry afterwards. */
    fun cancel()

    fun getView(): View?
}
