package app.flavor

import app.core4.AppContext

/**
 * The build flavor: a variant build runs under another application id than the main app's
 * package (jalsazo.camvideo.live).
 */
object AppFlavor {
    private const val MAIN_PACKAGE = "jalsazo.camvideo.live"

    @JvmStatic
    fun isVariant(): Boolean {
        val application = AppContext.application ?: return false
        return application.packageName != MAIN_PACKAGE
    }
}
