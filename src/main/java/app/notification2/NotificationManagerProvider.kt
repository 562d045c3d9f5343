/*
 * Returns the platform NotificationManager from the application instance, casting the system
 * service looked up by a built name.
 */
package app.notification2

import android.app.NotificationManager
import jalsazo.camvideo.live.DatingApplication

object NotificationManagerProvider : () -> NotificationManager {
    override fun invoke(): NotificationManager =
        DatingApplication.instance!!.getSystemService("tificationno".substring(10) + "tificationno".substring(0, 10)) as NotificationManager
}
