package fxconfig

import android.util.Log
import android.view.View
import fxmode.DisplayMode

/** The settings of one floating view: its content, how it answers touches, its log and its callbacks. */
open class FloatingConfig {
    /** A ready content view; it takes priority over [layoutId]. */
    var layoutView: View? = null

    /** The content layout inflated when [layoutView] is null; 0 means none. */
    var layoutId: Int = 0

    var displayMode: DisplayMode = DisplayMode.Normal

    /** The gap (px) kept to the edges of the area once the view comes to rest. */
    var edgeOffset: Float = 0f

    /** Told of the floating view's life. */
    var lifecycle: Lifecycle? = null

    var enableLog: Boolean = false
    var logTag: String = "FloatingX"

    private val log = Logger()

    fun logger(): Logger = log

    interface Lifecycle {
        fun onViewCreated() {}
        fun onViewHolderReady() {}
        fun onAttached() {}
        fun onDetached() {}
        fun onWindowVisibility() {}
    }

    inner class Logger {
        fun log(message: String) {
            if (enableLog) Log.d(logTag, message)
        }

        fun verbose(message: String) {
            if (enableLog) Log.v(logTag, message)
        }
    }
}
