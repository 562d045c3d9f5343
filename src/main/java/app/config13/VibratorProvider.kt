/*
 * Gets the system vibrator from the application: from Android S through VibratorManager's default
 * vibrator, earlier directly. A missing service, wrong type or exception gives null.
 */
package app.config13

import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import app.core4.AppContext

object VibratorProvider : () -> Vibrator? {
    override fun invoke() = runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (AppContext.application.getSystemService("vi${"brator_manager"}") as? VibratorManager)?.defaultVibrator
        } else {
            AppContext.application.getSystemService("vi${"brator"}") as? Vibrator
        }
    }.getOrNull()
}
