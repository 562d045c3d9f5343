/*
 * Supplies the shared Logger, looked up through RalraTia under the default key: the instance cache
 * is tried first, otherwise a new instance of the registered class is made and cached. The lookup
 * runs on the first read of instance. A null result makes the lazy initializer throw
 * IllegalStateException, and because a failed lazy stays uninitialised, the next read tries again.
 */
package app.telemetry

import app.charmap.Logger
import com.jalsazo.lib.ralratia.RalraTia

object TelemetryBridge {
    val instanceHolder = lazy {
        val log = logHost
        if (log == null) {
            val ifaceTemplate = "Ne" + "ed impl " + Logger::class.java.simpleName + " i" + "nterface"
            throw IllegalStateException(ifaceTemplate)
        }
        log
    }

    @JvmStatic val instance: Logger
        get() = instanceHolder.value

    private val logHost: Logger?
        get() {
            val location = "__" + "app_joint_default"
            try {
                val joint = RalraTia.RalraTiaHolder.instance
                var log = joint.getServiceCache()?.get(Logger::class.java, location) as? Logger
                if (log == null) {
                    log = (joint.getServiceRoutes()
                        .get(Logger::class.java, location) as Class<*>?)
                        ?.newInstance() as? Logger
                    if (log != null) {
                        joint.getServiceCache()?.put(Logger::class.java, location, log)
                    }
                }
                return log
            } catch (e: Throwable) {
                e.printStackTrace()
                return null
            }
        }
}
