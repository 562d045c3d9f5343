/*
 * Builds content URIs for the app's statistics provider and turns string maps into ContentValues
 * for it. It also looks up which process the provider runs in. The two URIs are built lazily from
 * AppContext.context, so that context must be set before either holder is first read.
 * isInitialized and isMainProcess hold shared state about the process check, so other code can
 * read it without repeating the package-manager lookup.
 */
package app.statistics

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import app.core2.AppContext
import app.ui.handler.LogFactory
import com.jalsazo.lib.statistics.ipc.StatisticsProvider

object EvroRelHelper {

    var reflectionFallback: Boolean = false
    /**
     * Built on first access and reused for the rest of the process.
     */
    val addLogUriHolder = lazy {
        buildUri(AppContext.context, "ad" + "dlog")
    }
    val flushUriHolder = lazy {
        buildUri(AppContext.context, "fl" + "ush")
    }

    @JvmField var debugFlag = false

    // Whether this process's name was compared with the provider's process yet, and the result
    // (AnalyticsWorkerHandler.canUpload).
    @Volatile
    var isInitialized = false
    var isMainProcess = false

    /**
     * Returns ContentValues holding every pair of param, one way or the other.
     */
    fun toContentValues(param: HashMap<String, String>): ContentValues {
        val values = ContentValues()
        // On API <= 28 the map is installed directly as the ContentValues backing store
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            try {
                val m = ContentValues::class.java.getDeclaredField("mValues")

                m.isAccessible = true

                m.set(values, param)
            } catch (exc: Exception) {
                LogFactory.service.e("CHelperIP".substring(7, 9) + "CHelperIP".substring(0, 7),
                    "tContentValueFromMap errorge".substring(26, 28) + "tContentValueFromMap errorge".substring(0, 26), exc)
            }
        }

        // Copies the pairs one by one when reflection was skipped (API above 28) or failed; an
        // empty param returns empty ContentValues.
        if (values.size() == 0 && !param.isEmpty()) {
            for (entry in param) {
                values.put(entry.key, entry.value)
            }
        }

        return values
    }

    fun buildUri(context: Context, path: String): Uri {
        val x = "co" + "ntent://"
        val y = ".S" + "tatisticsProvider/"

        val origin = x + context.packageName + y + path

        return Uri.parse(origin)
    }

    /**
     * Reads the process attribute declared for StatisticsProvider.
     */
    fun getProviderProcessName(context: Context): String? {
        var processName: String? = ""
        try {
            val cn = ComponentName(context, StatisticsProvider::class.java)
            val info = context.packageManager.getProviderInfo(cn, 0)
            processName = info.processName
            StatLogger.debugLog("tEvroRelProcessName ge".substring(25, 27)
                    + "tEvroRelProcessName ge".substring(0, 25) + processName)
        } catch (exc: Exception) {
            LogFactory.service.e("ocessUtilsPr".substring(10, 12) + "ocessUtilsPr".substring(0, 10),
                "tEvroRelProcessName error, ge".substring(32, 34)
                        + "tEvroRelProcessName error, ge".substring(0, 32) + exc)
            exc.printStackTrace()
        }
        return processName
    }
}
