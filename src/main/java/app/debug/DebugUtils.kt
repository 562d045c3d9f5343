package app.debug

import android.content.pm.ApplicationInfo
import app.core4.AppContext

/**
 * Whether this is a debug build: the application is marked debuggable.
 */
object DebugUtils {
    @JvmStatic
    fun isDebug(): Boolean {
        val app = AppContext.application ?: return false
        return app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
