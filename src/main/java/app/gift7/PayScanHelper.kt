package app.gift7

import android.content.Intent
import android.net.Uri
import app.analytics4.EventLogger
import app.core4.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Finds the installed apps that can pay a UPI link (the apps that answer upi://pay). The orders,
 * the coin and VIP product requests send the list as pay_apps, and payment counts as ready when
 * at least one such app was found by the last scan.
 */
object PayScanHelper {

    /** Package names found by the last scan, joined with commas; empty before the first scan. */
    @JvmStatic
    @Volatile
    var foundAppsString: String = ""
        private set

    /** True when the last scan found a pay app. */
    @JvmStatic
    val isPaymentReady: Boolean
        @JvmName("paymentReady") get() = foundAppsString.isNotEmpty()

    @JvmStatic
    fun isPaymentReady(): Boolean = foundAppsString.isNotEmpty()

    /** Scans the apps that handle upi://pay and keeps their package names. */
    @JvmStatic
    fun scanPayApps() {
        val context = AppContext.application ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"))
        val found = try {
            context.packageManager.queryIntentActivities(intent, 0)
                .mapNotNull { it.activityInfo?.packageName }
                .distinct()
        } catch (e: Exception) {
            emptyList()
        }
        foundAppsString = found.joinToString(",")
    }

    /**
     * Scans the pay apps again off the main thread and reports what was found; a failed scan keeps
     * the last list. (Called in the static form that its continuation frame, RequestContinuation,
     * uses.)
     */
    @JvmStatic
    suspend fun updatePayStatus(helper: PayScanHelper) {
        withContext(Dispatchers.IO) {
            runCatching { helper.scanPayApps() }
        }
        helper.reportPkgScan("update")
    }

    /** Reports the apps found by the last scan, with the scene that asked for it. */
    @JvmStatic
    fun reportPkgScan(scene: String) {
        val event = EventLogger("pkg_scan")
        event.putParam("scene", scene)
        event.putParam("pay_apps", foundAppsString)
        event.flushDefault(false, false)
    }
}
