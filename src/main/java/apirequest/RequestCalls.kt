package apirequest

import app.lifecycle2.FlowResource
import app.result.ErrorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/** Starts collecting the request in the given scope. */
fun <T> FlowResource<T>.runIn(scope: CoroutineScope): FlowResource<T> {
    startIn(scope, CoroutineStart.DEFAULT)
    return this
}

/** Called with each value the request delivers, for as long as the request lives. */
fun <T> FlowResource<T>.onSuccess(block: (T) -> Unit): FlowResource<T> {
    dataEvents.observe(null, block)
    return this
}

/** Called with each error the request reports, for as long as the request lives. */
fun <T> FlowResource<T>.onError(block: (ErrorInfo) -> Unit): FlowResource<T> {
    errorEvents.observe(null, block)
    return this
}
