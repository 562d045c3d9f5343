/*
 * Sends debug messages to a Logger service that RalraTia resolves lazily, and caches the app's
 * version name and code. Object init starts a dedicated HandlerThread, and backgroundHandler posts
 * work to its looper. debugLog and addLog write only when both AppContext.debugOpened and the
 * config's debugEnabled are true; debugWrite is not gated.
 */
package app.statistics

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.HandlerThread
import app.callback.StringCallback
import app.charmap.Logger
import app.core2.AppContext
import com.jalsazo.lib.ralratia.RalraTia

object StatLogger {
    val debugLoggerHolder = lazy {
        // Resolved on first use; if the service lookup yields null, every logging call here does
        // nothing.
        RalraTia.service(Logger::class.java) as Logger?
    }
    @JvmField
    val backgroundHandler: Handler
    var versionName: String = StringCallback.decode("")
    var versionCode: String = StringCallback.decode("")

    init {
        val mHandlerThread = HandlerThread(StringCallback.decode("atistics_background_runst"))
        mHandlerThread.start()
        backgroundHandler = Handler(mHandlerThread.looper)
    }

    @JvmStatic
    fun debugLog(message: String) {
        val i = AppContext.instance

        // A null config counts as debug off.
        if (!AppContext.debugOpened || i.config?.debugEnabled != true) {
            return
        }
        debugLoggerHolder.value?.d("at-debugSt".substring(8, 10) + "at-debugSt".substring(0, 8), message)
    }

    @JvmStatic
    fun debugWrite(message: String) {
        debugLoggerHolder.value?.w("at-debugSt".substring(8, 10) + "at-debugSt".substring(0, 8), message)
    }

    fun loadVersionInfo(context: Context) {
        try {
            val packageInfo = context.packageManager
                .getPackageInfo(context.packageName,
                    16384)
            versionName = packageInfo.versionName ?: ""
            // longVersionCode from API 28 up; older releases only have the int versionCode.
            versionCode = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else {
                packageInfo.versionCode.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun getVersionName(context: Context): String {
        // Loaded lazily on first request. If the version name stays blank, every call repeats the
        // package lookup.
        if (versionName.isBlank()) {
            loadVersionInfo(context)
        }
        return versionName
    }

    @JvmStatic
    fun getVersionCode(context: Context): String {
        // The check is on versionName, not versionCode, so one load fills both; the code is
        // returned even if loading left it empty.
        if (versionName.isBlank()) {
            loadVersionInfo(context)
        }
        return versionCode
    }

    fun addLog(message: String) {
        val i = AppContext.instance
        if (!AppContext.debugOpened || i.config?.debugEnabled != true) {
            return
        }
        debugLoggerHolder.value?.d("at-addSt".substring(6, 8) + "at-addSt".substring(0, 6), message)
    }
}
