/*
 * Click handler that opens the app's notification settings screen on Android 8.0 (API 26) and
 * later, passing the package name as EXTRA_APP_PACKAGE; on older versions it falls back to
 * VipCardActivity.openAppSettings().
 */
package app.livecard

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.internal.activity.VipCardActivity

/**
 * 打开通知设置，失败或系统版本较低时打开应用设置
 */
class NotificationSettingsClick(
    private val activity: VipCardActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Any exception from starting the settings intent, such as no activity able to handle
            // it, is printed and replaced by the app settings screen.
            try {
                activity.startActivity(
                    Intent(
                        "an" + "droid.settings.APP_NOTIFICATION_SETTINGS"
                    ).putExtra(Settings.EXTRA_APP_PACKAGE, DatingApplication.appContext.packageName)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                activity.openAppSettings()
            }
        } else {
            activity.openAppSettings()
        }
    }
}
