/*
 * Supplies the Logger behind DefaultJointHolder, using the same cache-then-routes lookup as
 * ActivationInfoLocator. A cached instance under the joint key is returned directly; otherwise the
 * routed class is instantiated, stored back in the cache and returned. Because this backs a Kotlin
 * lazy, an exception leaves the holder uninitialized, and the next getJoint call runs the lookup
 * again.
 */
package app.activation

import app.charmap.Logger
import app.flags.StringAppender
import app.strings.StringUtils
import app.text.TextHelper
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Service locator factory for default joint.
 * Retrieves or creates a [Logger] implementation
 * from the joint configuration registry with auto-registration.
 */
object DefaultJointFactory : Function0<Logger> {
    override fun invoke(): Logger {
        val fullKey = "app_joint_default__"
        val head = fullKey.substring(0, 17)
        // Moves the two trailing underscores to the front, giving the key that BridgeFactory
        // builds directly.
        val jointKey = fullKey.substring(17, 19) + head

        val infoImpl: Logger? = try {
            val holder = RalraTia.RalraTiaHolder.instance
            val cfg = holder.getServiceCache()
            val existing = cfg?.get(Logger::class.java, jointKey)
            val result = if (existing is Logger) existing else null

            if (result == null) {
                val impl = holder.getServiceRoutes().get(Logger::class.java, jointKey) as Class<*>?
                val created = impl?.newInstance()
                val resolved = if (created is Logger) created else null
                if (resolved != null) {
                    val cfgObj = holder.getServiceCache()
                    // Later calls, including lookups of the same key elsewhere, get this instance
                    // from the cache.
                    cfgObj?.put(Logger::class.java, jointKey, resolved)
                }
                resolved
            } else {
                result
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

        // Reached when no route exists, when the routed class is not a Logger, or when lookup
        // threw. Every ActivationInfo save and recordDid call then fails with this exception.
        if (infoImpl == null) {
            val builder = StringBuilder()
            StringAppender.appendPart("ed impl Ne", 8, 10, "ed impl Ne".substring(0, 8), builder)
            val message = StringUtils.appendTail(
                "nterface i", 8, 10,
                TextHelper.appendClassName(Logger::class.java, builder, "nterface i", 0, 8).toString(), builder
            )
            throw IllegalStateException(message.toString())
        }

        return infoImpl
    }
}
