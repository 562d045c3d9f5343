/*
 * Holds one LogRouter, created thread-safely on the first getService call.
 */
package app.service.holder2

import app.logging3.LogRouter

object ServiceHolder {
    @JvmField
    val lazyService: Lazy<LogRouter> = lazy {
        LogRouter()
    }

    @JvmStatic
    fun getService(): LogRouter {
        return lazyService.value
    }
}
