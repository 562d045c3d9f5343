package com.jalsazo.lib.goldeneye.lifecycle.supervisor

import android.app.Application
import app.runtime.ProcessUtils
import supervisor.SupervisorConfig

/**
 * The supervisor's settings and the application Gaze set them up with. The supervisor runs as
 * [SupervisorService] in the app's ":supervisor" process; the other processes bind to it.
 */
object SupervisorHolder {
    const val TAG = "GE#Supervisor"
    private const val PROCESS_SUFFIX = ":supervisor"

    @JvmField
    var config: SupervisorConfig? = null

    @JvmField
    var application: Application? = null

    /** The tag with this process's name, so each process's lines can be told apart. */
    fun logTag(): String = TAG + "_" + ProcessUtils.getProcessName(application)

    fun isSupervisorProcess(): Boolean = ProcessUtils.getProcessName(application).endsWith(PROCESS_SUFFIX)
}
