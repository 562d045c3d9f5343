package com.jalsazo.lib.goldeneye.lifecycle.supervisor

import android.app.Application
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Process
import app.runtime.LoggerProxy
import app.runtime.ProcessUtils

/** This process's side of the supervisor: hands the service a token that dies with the process. */
class SupervisorClient {
    private val token = Binder()
    private var processName = ""

    fun init(application: Application) {
        processName = ProcessUtils.getProcessName(application)
    }

    /** Sends the token to the bound supervisor. */
    fun attach(service: IBinder) {
        val data = Parcel.obtain()
        try {
            data.writeString(processName)
            data.writeInt(Process.myPid())
            data.writeStrongBinder(token)
            service.transact(SupervisorService.TRANSACTION_ATTACH, data, null, IBinder.FLAG_ONEWAY)
        } catch (e: Exception) {
            LoggerProxy.instance.e(SupervisorHolder.TAG, "attach to supervisor failed: $e")
        } finally {
            data.recycle()
        }
    }

    companion object {
        @JvmField
        val instance = SupervisorClient()
    }
}
