package app.kv

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Handler
import android.os.Looper

/**
 * Checks on the host of a view or dialog (is its activity gone?) and the device values that the
 * screens read. The many is-names are the one check under the names its callers give it: true
 * when the context is null or belongs to an activity that is finishing or destroyed.
 */
object DeviceUtils {

    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    val handler: Handler = mainHandler

    /**
     * A context that is no activity (the application, a service) counts as usable; a wrapper is
     * followed down to the activity it wraps.
     */
    @JvmStatic
    fun isActivityInvalid(context: Context?): Boolean {
        if (context == null) return true
        val activity = findActivity(context) ?: return false
        return activity.isFinishing || activity.isDestroyed
    }

    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    @JvmStatic fun isActivityDestroyed(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isDestroyed(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isBlocked(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isFinishing(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isInvalid(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isRestricted(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isUnavailable(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isLowMemoryDevice(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isFinishingOrDestroyed(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isContextDestroyed(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isActivityGone(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isActivityFinishing(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isPaused(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isSupported(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isSafe(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isInvalidContext(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isFinishOrDestroyed(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isActivityDead(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isActivityAlive(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun shouldBlockDialog(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isUnsupported(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isShown(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isLowEndDevice(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isIllegal(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isEmulator(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isDeviceSupported(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isDeviceReady(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isContextInvalid(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isActivityUnavailable(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isActivityFinished(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun shouldSkipReset(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun shouldSkipAnimation(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isUnsupportedDevice(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isTablet(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isSuppressed(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isSupportedDevice(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isRuleUnsupported(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isRuleDialogHidden(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isInLockTaskMode(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isIllegalContext(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isGiftRestricted(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isDefault(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isContextGone(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isAvailable(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun isActivityValid(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun hasStoragePermission(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun checkRoomExists(context: Context?) = isActivityInvalid(context)
    @JvmStatic fun checkActivity(context: Context?) = isActivityInvalid(context)

    /** The activity's state for a log line: "finishing_destroyed", each true or false. */
    @JvmStatic
    fun getDeviceInfo(activity: Activity?): String =
        if (activity == null) "null" else "${activity.isFinishing}_${activity.isDestroyed}"

    /** The status bar's height in pixels, 0 when the resources don't give it. */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = dimenOf(context, "status_bar_height")

    @JvmStatic
    fun createHandler(context: Context?): Int = getStatusBarHeight(context)

    /** The navigation bar's height in pixels, which a popup placed from the bottom adds. */
    @JvmStatic
    fun computeHeight(activity: Activity?): Int = dimenOf(activity, "navigation_bar_height")

    private fun dimenOf(context: Context?, name: String): Int {
        val resources = context?.resources ?: Resources.getSystem()
        val id = resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
