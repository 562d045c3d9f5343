package com.jalsazo.lib.goldeneye.lifecycle.supervisor

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import app.runtime.LoggerProxy

/**
 * The supervisor, in the ":supervisor" process: each process that binds hands over a token
 * ([SupervisorClient]); when that token's process dies, the death listeners are told.
 */
class SupervisorService : Service() {

    private val binder = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code != TRANSACTION_ATTACH) return super.onTransact(code, data, reply, flags)
            val processName = data.readString() ?: ""
            val pid = data.readInt()
            val token = data.readStrongBinder() ?: return true
            try {
                token.linkToDeath({
                    LoggerProxy.instance.d(SupervisorHolder.TAG, "process died: $pid-$processName")
                    SupervisorCallbacks.notifyDeath(SCENE, processName, pid, false)
                }, 0)
            } catch (e: Exception) {
                // The process is already gone.
                SupervisorCallbacks.notifyDeath(SCENE, processName, pid, false)
            }
            return true
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    object Launcher {
        /** Starts the service so it keeps running without a bound client. */
        fun start(context: Context) {
            try {
                context.startService(Intent(context, SupervisorService::class.java))
            } catch (e: Exception) {
                LoggerProxy.instance.e(SupervisorHolder.TAG, "start supervisor failed: $e")
            }
        }
    }

    companion object {
        @JvmField
        val launcher = Launcher

        const val TRANSACTION_ATTACH = IBinder.FIRST_CALL_TRANSACTION
        const val SCENE = "supervisor"
    }
}
