package app.jsbridge2

import kotlin.coroutines.Continuation

/**
 * The block that JsBridge.register launches on the main thread: the page asks for the bridge, so
 * the bridge script is injected and the registration message sent. The completion is the
 * caller's, null when launched.
 */
class AuditReason(private val bridge: JsBridge, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        JsBridgeInjector.inject(bridge)
    }
}
