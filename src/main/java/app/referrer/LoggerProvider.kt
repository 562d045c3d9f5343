package app.referrer

import app.charmap.Logger
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Lazily resolves the Logger through RalraTia, caching a new instance so later lookups reuse it.
 */
class LoggerProvider : Function0<Logger> {
    override fun invoke(): Logger {
        val name = "__app_joint_default"
        var logger: Logger? = null
        try {
            // Use the cached implementation, or create and cache one
            val ralraTia = RalraTia.RalraTiaHolder.instance
            var found = ralraTia.getServiceCache()?.get(Logger::class.java, name) as? Logger
            if (found == null) {
                val implClass = ralraTia.getServiceRoutes().get(Logger::class.java, name) as Class<*>?
                found = implClass?.newInstance() as? Logger
                if (found != null) {
                    ralraTia.getServiceCache()?.put(Logger::class.java, name, found)
                }
            }
            logger = found
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (logger == null) {
            // Unlike LoggerLoader, a missing implementation is fatal here rather than yielding
            // null.
            throw IllegalStateException("Need impl " + Logger::class.java.simpleName + " interface")
        }
        return logger
    }
}
