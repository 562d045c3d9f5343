package core

import android.app.ActivityManager
import android.content.Context
import app.core4.AppContext

/**
 * App-wide device switches.
 */
object AppKit {
    /**
     * Lite mode trims room effects and refreshes lists less often; it is on for a device the system
     * reports as low on RAM. Before the application is set it is off.
     */
    @JvmStatic
    fun isLiteMode(): Boolean {
        val app = AppContext.application ?: return false
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return manager.isLowRamDevice
    }
}
