package app.install

import app.activation.ActivationCallback
import app.activation.ActivationInfo.ActivationInfoLocator
import app.activation.GaidCallback
import app.adid2.AdIdFetchThread

/**
 * Holds the advertising id that activation waits for: the one already stored on the activation
 * info, or else the one the fetch thread resolves, which is stored there (GaidCallback) and then
 * handed to the waiting callback.
 */
class ActivationClient private constructor() {
    var cachedId: String? = null

    var callback: ActivationCallback? = null

    /** The stored advertising id, empty when none has been stored yet. */
    fun readCachedId(): String? = ActivationInfoLocator.locate().getTitle()

    val idListener: AdIdFetchThread.AdIdCallback = object : AdIdFetchThread.AdIdCallback {
        override fun onAdIdResolved(adId: String?) {
            cachedId = adId
            GaidCallback(ActivationInfoLocator.locate()).onAdIdResolved(adId)
            callback?.onResult(adId)
        }

        override fun onCompleted() {
        }
    }

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivationClient() }

        @JvmStatic
        fun getInstance(): ActivationClient = lazyInstance
    }
}
