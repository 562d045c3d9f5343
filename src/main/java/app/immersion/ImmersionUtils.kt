package app.immersion

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.device5.StatusBarUtils

/**
 * Lays a fragment's page under the status bar: the window draws the bar in [statusBarColor] and
 * [rootView] gets the bar's height as top padding so its content stays below it. With
 * [lightStatusBar] the bar's icons are drawn dark.
 */
class ImmersionUtils(val rootView: View, val fragment: Fragment, val lightStatusBar: Boolean) {
    /** The colour the status bar is drawn in; transparent until set. */
    var statusBarColor: Int = 0

    fun setup() {
        val window = fragment.activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
        var flags = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        flags = if (lightStatusBar) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = flags
        val barHeight = StatusBarUtils.getStatusBarHeight(rootView.context)
        rootView.setPadding(rootView.paddingLeft, barHeight, rootView.paddingRight, rootView.paddingBottom)
    }
}
