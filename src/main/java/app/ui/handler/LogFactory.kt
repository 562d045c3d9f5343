/*
 * Supplies the Logger from ServiceLocator, looked up once on first use.
 */
package app.ui.handler

import app.charmap.Logger
import com.jalsazo.lib.ralratia.ServiceLocator

object LogFactory  {
    /**
     * The lazy delegate runs ServiceFactory only on first access and reuses the result afterwards.
     */
    val service: Logger by lazy(ServiceFactory)

    @JvmStatic
    fun get(): Logger = service
    object ServiceFactory : () -> Logger {
        override fun invoke(): Logger {
            return ServiceLocator.get(Logger::class.java)
        }
    }

}
