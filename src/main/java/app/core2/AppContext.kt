/*
 * Holds process-wide statistics state. The single AppContext in AppContextHolder carries the
 * StatConfig the analytics code reads, and the companion keeps the enabled and debug switches, a
 * condition variable and the application Context. That Context is resolved lazily through
 * ServiceLocator on first use. isConfigured treats a missing RecordInfo service as configured and
 * otherwise needs both subtitle and id to be non-blank.
 */
package app.core2

import android.content.Context
import android.os.ConditionVariable
import app.charmap.ApplicationHost
import app.charmap.RecordInfo
import app.device.NetworkTypeDetector
import com.jalsazo.lib.ralratia.ServiceLocator
import app.report3.StatConfig
import com.jalsazo.lib.ralratia.RalraTia

class AppContext {
    @JvmField var config: StatConfig? = null
    val recordInfoLazy = lazy { RalraTia.service(RecordInfo::class.java) }

    val isConfigured: Boolean
        get() {
            val info = recordInfoLazy.value ?: return true
            return !info.subtitle.isBlank() && !info.id.isBlank()
        }

    object AppContextHolder { val instance = AppContext() }

    /**
     * Returns the network type for the application context, computed on every read, with the
     * getter synchronized on this instance.
     */
    val appId: String @Synchronized get() = NetworkTypeDetector.getNetworkType(context)

    companion object ContextAccessor {
        @JvmField val initCondition = ConditionVariable()
        // Volatile so a change made on one thread is seen by the worker thread's checks.
        @JvmField @Volatile var enabled = false
        // The debug switch of the statistics logs (StatLogger, ReportLog); off until set.
        @JvmField @Volatile var debugOpened = false
        val contextLazy: Lazy<Context> = lazy { ServiceLocator.get(ApplicationHost::class.java).application }
        @JvmStatic val context: Context get() = contextLazy.value
        @JvmStatic val instance: AppContext get() = AppContextHolder.instance
    }
}
