package compat

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * The window style of the chat dialogs: whether the window's content is laid out inside the
 * system bars (fitsSystemWindows) or drawn behind them.
 */
object WindowStyle {
    @JvmStatic
    fun update(window: Window, fitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, fitsSystemWindows)
    }
}
