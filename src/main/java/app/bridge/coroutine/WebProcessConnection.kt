/*
 * Keeps one binding from this process to MainProcessService and exposes the resulting
 * WebToMainBridge. bind stores the context and callback and asks the application context to bind
 * with auto-create. If a bridge is already held, bind calls the callback at once; otherwise
 * onServiceConnected sets the bridge and then calls it. When the binding dies or disconnects, the
 * bridge is cleared and bind runs again with the stored context and callback. The shared instance
 * comes from the synchronized lazy in the companion.
 */
package app.bridge.coroutine

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.bridge.ipc.WebToMainBridge
import com.jalsazo.lib.game.engine.web.process.MainProcessService

class WebProcessConnection : ServiceConnection {
    var context: Context? = null
    var readyCallback: (() -> Unit)? = null

    var webBinder: WebToMainBridge? = null

    /**
     * A null context skips binding but still replaces the stored callback, so the next connection
     * or reconnect calls the new one.
     */
    fun bind(context: Context?, readyCallback: (() -> Unit)?) {
        this.readyCallback = readyCallback
        if (context != null) {
            this.context = context
            val service = Intent(
                context.applicationContext, MainProcessService::class.java
            )
            context.applicationContext.bindService(
                service, this, Context.BIND_AUTO_CREATE
            )
        }
        if (webBinder != null) {
            this.readyCallback?.invoke()
        }
    }

    override fun onBindingDied(name: ComponentName?) {
        webBinder = null
        bind(context, readyCallback)
    }

    /**
     * The local-interface lookup returns the object directly when it lives in this process;
     * otherwise a proxy is built around the remote binder.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        // same-process binders are used directly, remote ones go through the proxy
        val bridge =
            (service.queryLocalInterface("m.jalsazo.lib.game.engine.web.IWebviewToMainco".substring(44, 46).plus(
                "m.jalsazo.lib.game.engine.web.IWebviewToMainco".substring(0, 44))) as? WebToMainBridge) ?:
            WebToMainBridge.WebToMainBridgeStub.WebToMainBridgeProxy().also { it.remote = service }
        webBinder = bridge
        readyCallback?.invoke()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        webBinder = null
        bind(context, readyCallback)
    }

    companion object {
        val lazyInstance: Lazy<WebProcessConnection> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                WebProcessConnection()
            }
    }

}
