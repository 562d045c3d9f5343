package com.jalsazo.lib.goldeneye.lifecycle.supervisor

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.runtime.LoggerProxy

/** The binding to the supervisor: once connected this process hands over its token. */
class SupervisorConnection(
    private val application: Application,
    private val intent: Intent
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (service != null) SupervisorClient.instance.attach(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // The supervisor died; binding again starts it anew.
        LoggerProxy.instance.d(SupervisorHolder.logTag(), "supervisor disconnected")
        try {
            application.unbindService(this)
            application.bindService(intent, this, android.content.Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            LoggerProxy.instance.e(SupervisorHolder.TAG, "rebind supervisor failed: $e")
        }
    }
}
