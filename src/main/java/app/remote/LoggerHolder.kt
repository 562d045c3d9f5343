/*
 * Shares one Logger lookup; a null result is kept too.
 */
package app.remote

import app.charmap.Logger

object LoggerHolder {
    val loggerLazy = lazy(LoggerLoader())
    @JvmStatic
    fun getLogger(): Logger? {
        return loggerLazy.value
    }
}
