package runtime

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Screen size for the large-image check.
 */
object RuntimeLogTag {
    /** The display's metrics: widthPixels and heightPixels are the screen size in pixels. */
    @JvmStatic
    fun getWindowSize(context: Context): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics
    }
}
