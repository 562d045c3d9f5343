/*
 * Decides whether the app currently cannot show overlay windows. It weighs a manufacturer match, a
 * FeatureSwitch from ServiceLocator and the SDK level, and treats any exception as unable.
 */
package app.config13

import android.os.Build
import android.provider.Settings
import android.util.Log
import app.core4.AppContext
import app.device5.RomPropertyUtils
import app.feature.FeatureSwitch
import com.jalsazo.lib.ralratia.ServiceLocator

object OverlayPermissionChecker {
    val overlayFlow = kotlin.jvm.internal.Ref.BooleanRef().let { RunOnceAction(it, DebugWebViewInitializer) }

    @JvmStatic
    fun canDrawOverlays(): Boolean {
        // 返回 true 表示当前无法显示悬浮窗
        return try {
            val isSpecialRom = RomPropertyUtils.isManufacturerMatch() || RomPropertyUtils.isManufacturerMatch()

            if (isSpecialRom) {
                // On a matching ROM with the switch on, the system check runs on any SDK. With it
                // off, the check runs only from Android Q. Example: SDK 28, matching ROM, switch
                // off gives false.
                if ((ServiceLocator.get(FeatureSwitch::class.java) as FeatureSwitch).isEnabled()) {
                    !Settings.canDrawOverlays(AppContext.application)
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        !Settings.canDrawOverlays(AppContext.application)
                    } else {
                        false
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                !Settings.canDrawOverlays(AppContext.application)
            } else {
                false
            }
        } catch (ex: Exception) {
            Log.d("An" + "droidUtil", "ca" + "nNotDrawOverlays err:$ex")
            // A failure to read the state counts as unable to draw overlays.
            true
        }
    }
}
