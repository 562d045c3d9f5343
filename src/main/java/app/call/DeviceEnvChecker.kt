package app.call

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import app.core4.AppContext
import java.io.File
import java.net.NetworkInterface

/**
 * Reads the device facts that the order, config and start-up reports send: a SIM card, root, a
 * running VPN, an emulator and a proxy. Each check reads the device afresh.
 */
object DeviceEnvChecker {

    /** True when the SIM slot holds a ready card. */
    @JvmStatic
    fun hasSimCard(): Boolean {
        val context: Context = AppContext.application ?: return false
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
        return telephony.simState == TelephonyManager.SIM_STATE_READY
    }

    /** True when the system is a test-keys build, a sign of a custom or rooted image. */
    @JvmStatic
    fun isRunningBuild(): Boolean {
        val tags = Build.TAGS
        return tags != null && tags.contains("test-keys")
    }

    /** True when an su binary is found on one of the usual paths, or the build is test-keys. */
    @JvmStatic
    fun isRooted(): Boolean {
        if (isRunningBuild()) {
            return true
        }
        val paths = arrayOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"
        )
        return paths.any { File(it).exists() }
    }

    /** True when a VPN interface (tun, ppp or pptp) is up. */
    @JvmStatic
    fun hasNetworkInterface(): Boolean {
        return try {
            val interfaces = NetworkInterface.getNetworkInterfaces() ?: return false
            interfaces.toList().any { nif ->
                nif.isUp && (nif.name.startsWith("tun") || nif.name.startsWith("ppp") || nif.name.startsWith("pptp"))
            }
        } catch (e: Exception) {
            false
        }
    }

    /** True when the build fields name an emulator. */
    @JvmStatic
    fun isEmulator(): Boolean {
        return Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk")
    }

    /** True when the system has an HTTP proxy set. */
    @JvmStatic
    fun isUsingProxy(): Boolean {
        val host = System.getProperty("http.proxyHost")
        val port = System.getProperty("http.proxyPort")
        return !host.isNullOrEmpty() && (port?.toIntOrNull() ?: -1) != -1
    }

    /**
     * Reads the device again before a payment: returns whether any of root, VPN or emulator is
     * seen now.
     */
    @JvmStatic
    fun refreshConfig(): Boolean {
        return isRooted() || hasNetworkInterface() || isEmulator()
    }
}
