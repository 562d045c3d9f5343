/*
 * Supplies the application Context behind ActivationInfo.lazyContext. It returns the
 * ApplicationHost cached in the RalraTia service cache under a fixed key; otherwise it
 * instantiates the class registered in the service routes, caches it and returns its application.
 * Lookup errors are printed and then surface as an IllegalStateException.
 */
package app.activation

import android.content.Context
import app.charmap.ApplicationHost
import app.text.TextHelper
import com.jalsazo.lib.ralratia.RalraTia

/** Resolves the [ApplicationHost] joint and returns its application context. */
object BridgeFactory : Function0<Context> {
    override fun invoke(): Context {
        // Same key that ActivationInfoLocator and DefaultJointFactory assemble from substrings.
        val key = buildString { append("__").append("app_joint_default") }
        val host: ApplicationHost? = try {
            val holder = RalraTia.RalraTiaHolder.instance
            val cfg = holder.getServiceCache()
            val existing = cfg?.get(ApplicationHost::class.java, key)
            val result = if (existing is ApplicationHost) existing else null

            if (result == null) {
                val clazz = holder.getServiceRoutes().get(ApplicationHost::class.java, key) as Class<*>?
                val created = clazz?.newInstance()
                val resolved = if (created is ApplicationHost) created else null
                if (resolved != null) {
                    val cfgObj = holder.getServiceCache()
                    cfgObj?.put(ApplicationHost::class.java, key, resolved)
                }
                resolved
            } else {
                result
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

        if (host == null) {
            val message = TextHelper.finish(
                "", "nterface",
                StringBuilder().append("" + "ed impl ").append(ApplicationHost::class.java.simpleName)
            )
            throw IllegalStateException(message)
        }

        // Casts the host's application to Context; the cast throws ClassCastException if it is not
        // one.
        return host.application as Context
    }
}
