/*
 * Starts activation through a process-wide singleton. activate reads a cached id from
 * ActivationClient and attaches an ActivationCallback that wraps a lazily built InstallTracker. If
 * an id was cached, it is reported at once; if not, an AdIdFetchThread is started and its result
 * goes to the client's idListener.
 */
package app.activation2

import app.activation.ActivationCallback
import activation.InstallTracker
import app.adid2.AdIdFetchThread
import app.install.ActivationClient
import app.activation.DefaultJointHolder
import app.request.RequestConfig

class ActivationManager {
    private companion object {
        /**
         * The SYNCHRONIZED lazy runs its initializer once, so concurrent first calls to
         * getInstance get the same manager.
         */
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivationManager() }
    }

    object InstanceHolder {
        fun getInstance(): ActivationManager = instance.value
    }

    private var session: RequestConfig? = null
    private val activation by lazy { InstallTracker() }

    fun activate() {
        val tracker = activation
        DefaultJointHolder.getJoint().d("InternalActivationImpl2", "startActivation")
        val client = ActivationClient.getInstance()
        val callback = ActivationCallback(tracker)
        val cachedId = client.readCachedId()
        client.cachedId = cachedId
        client.callback = callback
        if (!cachedId.isNullOrBlank()) {
            callback.onResult(client.cachedId)
        } else {
            // nothing cached yet, fetch the id in the background
            val thread = AdIdFetchThread()
            thread.callback = client.idListener
            thread.start()
        }
    }
}
