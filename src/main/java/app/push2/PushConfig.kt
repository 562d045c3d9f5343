/*
 * Process-wide singleton that holds push-related state and lazily resolved system objects. The
 * notification manager and the application's manifest meta-data are each built once, on first
 * .value, from DatingApplication.instance. Both use !!, so a null instance throws at that first
 * access. With Kotlin's default lazy, a throwing initializer is not cached and runs again on the
 * next access.
 */
package app.push2

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import app.device6.DeviceInfo2
import jalsazo.camvideo.live.DatingApplication

object PushConfig {

    @JvmStatic
    var pendingToken: String? = ""

    /**
     * A plain ArrayList of Any with no locking, open to any caller.
     */
    val listeners = ArrayList<Any>()

    @JvmStatic
    var requestCode: Int = 0xb7f

    /** Id of the next IM notification; each posted notification takes one and moves it on. */
    @JvmStatic
    var notificationId: Int = 0

    @JvmField
    val notificationManager: Lazy<NotificationManager?> =
        lazy {
            val context: Context? = DatingApplication.instance
            val key = "tificationno"

            // With an index of 10, the service name is the key's last two characters followed by
            // its first ten.
            val index = 0 + 10
            context!!.getSystemService(key.substring(index, 12) +
                key.substring(0, index)
            ) as NotificationManager?
        }

    val appMetaData: Lazy<Bundle?> =
        lazy {
            val context: Context? = DatingApplication.instance
            val pkg = DeviceInfo2.getPackageName(context)
            // GET_META_DATA is needed for metaData to be filled in; without it the Bundle comes
            // back null and the !! in the lookups below would throw.
            context!!.packageManager.getApplicationInfo(
                pkg, PackageManager.GET_META_DATA
            ).metaData
        }

    // "com.google.firebase.messaging.default_notification_icon"
    private val DefaultIconLookup: () -> Int = {
        val key = "co" + "m.google.firebase.messaging.default_notification_icon"
        appMetaData.value!!.getInt(key)
    }

    // "com.google.firebase.messaging.default_notification_color"
    private val DefaultColorLookup: () -> Int = {
        val key = "co" + "m.google.firebase.messaging.default_notification_color"
        appMetaData.value!!.getInt(key)
    }
}
