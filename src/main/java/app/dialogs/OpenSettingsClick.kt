/*
 * Handles the continue click of NotificationPermissionDialog. It reports the action, marks the
 * host as waiting for the user to come back from settings, then opens this app's notification
 * settings on API 26 and above. On older versions, or when that launch throws, it opens the host's
 * general app settings instead.
 */
package app.dialogs

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import jalsazo.camvideo.live.DatingApplication

class OpenSettingsClick(
    private val host: NotificationPermissionDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        NotificationPermissionDialog.reportPopupAction("co" + "ntinue")
        // The flag is set before any launch, so it is true on every path, including both
        // fallbacks.
        host.awaitingSettingsReturn = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // The package extra targets this app's own settings page.
                val intent = Intent("an" + "droid.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, DatingApplication.instance.packageName)
                host.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                host.openAppSettings()
            }
        } else {
            host.openAppSettings()
        }
    }
}
