package window

import android.view.Window

/** Something that sets up a window (flags, layout) before it is shown. */
interface WindowConfigurator {
    fun configure(window: Window)
}
