package app.remote

import app.charmap.Logger
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Same RalraTia lookup as LoggerProvider but returns null instead of throwing when no Logger is
 * found.
 */
class LoggerLoader : Function0<Logger?> {
    override fun invoke(): Logger? {
        val name = "__app_joint_default"
        var logger: Logger? = null
        try {
            // Use the cached implementation, or create and cache one
            val ralraTia = RalraTia.RalraTiaHolder.instance
            var found = ralraTia.serviceCache.get(Logger::class.java, name) as? Logger
            if (found == null) {
                val implClass = ralraTia.serviceRoutes.get(Logger::class.java, name) as Class<*>?
                found = implClass?.newInstance() as? Logger
                if (found != null) {
                    ralraTia.serviceCache.put(Logger::class.java, name, found)
                }
            }
            logger = found
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return logger
    }
}
