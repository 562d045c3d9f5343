/*
 * A coroutine exception handler, built with a context key supplied by the caller, that writes each
 * uncaught job error to the billing log.
 */
package app.billing5

import kotlinx.coroutines.CoroutineExceptionHandler
import PayLibrary.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Logs uncaught errors of the service coroutine jobs.
 */
class ServiceJobErrorHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        // Only the throwable's string form is logged, not its stack trace.
        Logger.error(BillingManager.LOG_TAG, "service job error: $throwable")
    }
}
