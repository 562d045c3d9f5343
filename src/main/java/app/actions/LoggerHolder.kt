/*
 * Builds a lazy log tag whose ten-wide padded suffix is empty in the main process and otherwise
 * the last ten characters after the colon in the process name; application must be set first.
 */
package app.actions

import android.app.Application
import app.runtime.ProcessUtils

object LoggerHolder {

    val loggerTag by lazy {
        val appName = ProcessUtils.logTag
        var subProcessName = ""
        if (!ProcessUtils.isMainProcess(application)) {
            subProcessName = ProcessUtils.getProcessName(application).split(":").let {
                if (it.size > 1) it[1].takeLast(10)
                else "known"
            }
        }
        "GoldenEye.lifecycle.Logger_" + "%-10s".format(subProcessName)
    }
    lateinit var application: Application

}
