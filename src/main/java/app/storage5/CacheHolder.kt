package app.storage5

import app.core4.AppContext
import app.inject.ComponentProvider

/**
 * Hands out the application component's RequestSender, looked up once on first use.
 */
object CacheHolder {
    @JvmField
    val cache: Lazy<RequestSender> = lazy {
        ((AppContext.application as ComponentProvider).component as RequestSenderProvider).requestSender
    }
}
