/*
 * Receives broadcasts and, when the action matches, posts a module init task to the
 * LifecycleThreads handler so onReceive returns at once. sharedJob doubles as a registration
 * marker: unregister acts only while it is set, removing it from the secondary gate, clearing it
 * and unregistering the receiver. processName must be assigned before permissionLazy is first
 * read.
 */
package supervisor

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.actions.LifecycleThreads
import app.callbacks5.ModuleInitRunnable
import app.lifecycle.ActivityTaskMatcher
import app.runtime.LoggerProxy
import app.text.StringMatcher
import com.jalsazo.lib.goldeneye.lifecycle.supervisor.SupervisorHolder

/** 收到匹配的广播时向生命周期线程投递任务；[unregister]负责解除注册 */
object SupervisorReceiver : BroadcastReceiver(){
    var scopeProvider: (()-> Unit)? = null
    lateinit var processName: String
    @Volatile
    var sharedJob: LifecycleScope? = null

    val permissionLazy by lazy { "$processName.goldeneye.permission.PROCESS_SUPERVISOR" }

    override fun onReceive(p0: Context?, p1: Intent?) {
        val action = p1?.action
        // The hash check runs first, so StringMatcher only sees actions whose hash code already
        // matches.
        if (action != null && action.hashCode() == 465198915
            && StringMatcher.matches("PERVISOR_INSTALLEDSU", 18, 20, "PERVISOR_INSTALLEDSU".substring(0, 18), action)) {
            LifecycleThreads.handler.post(ModuleInitRunnable(2))
        }
    }

    fun unregister(application: Application?) {
        sharedJob?.let {
            ActivityTaskMatcher.secondaryGate.remove(it)
            sharedJob = null
            SupervisorHolder.logTag()
            try {
                application?.unregisterReceiver(this)
            } catch (e: Throwable) { }
            LoggerProxy.i(SupervisorHolder.logTag(), "")
        }
    }
}
