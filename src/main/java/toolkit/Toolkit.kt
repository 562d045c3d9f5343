package toolkit

import app.settings.AppFlags

/**
 * Small switches of the IM code: the remote extension of incoming messages is logged only while
 * the app's debug switch is on.
 */
object Toolkit {
    @JvmStatic
    fun isRemoteExtensionEnabled(): Boolean = AppFlags.isDebugEnabled()
}
