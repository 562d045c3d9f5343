package app.jsbridge2

import kotlin.coroutines.Continuation

/**
 * The block that JsBridge.callNative launches on the main thread: the page has posted messages,
 * so its queue is fetched and handled. The completion is the caller's, null when launched.
 */
class BindingTagValidator(private val bridge: JsBridge, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        JsMessageFetcher.fetchMessages(bridge)
    }
}
