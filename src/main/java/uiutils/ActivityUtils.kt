package uiutils

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context

/** Window-state checks on an activity. */
object ActivityUtils {

    /** True while the lock screen covers the device, so a dialog shown now would not be seen. */
    fun isKeyguardLocked(activity: Activity): Boolean {
        val keyguard = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        return keyguard?.isKeyguardLocked == true
    }
}
