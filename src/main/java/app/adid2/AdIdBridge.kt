package app.adid2

import android.app.Application
import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Holds the host application, resolved once on first access through RalraTia; a failed lookup
 * throws from that first access.
 */
object AdIdBridge {
    val bridgeHolder = lazy { bridge }

    private val bridge: Application
        get() {
            // A null host means no ApplicationHost was registered or it could not be created, so
            // this fails fast instead of returning null.
            val host = bridgeHost
            if (host == null) {
                val interfaceImpl = ("Ne" + "ed impl "
                        + ApplicationHost::class.java.simpleName
                        + " i"
                        + "nterface")
                throw IllegalStateException(interfaceImpl)
            }
            return host.application
        }

    private val bridgeHost: ApplicationHost?
        get() {
            // Same lookup key used by every RalraTia lookup in these files; they must agree for a
            // cached instance to be found.
            val location = "__" + "app_joint_default"
            try {
                // Check the instance cache first, then fall back to the registered class so each
                // interface is instantiated at most once per cache.
                val joint = RalraTia.RalraTiaHolder.instance
                var host = joint.getServiceCache()
                    ?.get(ApplicationHost::class.java, location) as? ApplicationHost
                if (host == null) {
                    // No cached instance yet: create one from the registered class and cache it
                    host = (joint.getServiceRoutes()
                        .get(ApplicationHost::class.java, location) as Class<*>?)
                        ?.newInstance() as? ApplicationHost
                    if (host != null) {
                        joint.getServiceCache()?.put(ApplicationHost::class.java, location, host)
                    }
                }
                return host
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return null
        }
}
