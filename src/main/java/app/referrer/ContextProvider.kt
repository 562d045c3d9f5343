package app.referrer

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Resolves the ApplicationHost through RalraTia the same way as LoggerProvider and returns its
 * application object.
 */
class ContextProvider : Function0<Any> {
    override fun invoke(): Any {
        val name = "__app_joint_default"
        var context: ApplicationHost? = null
        try {
            // Use the cached implementation, or create and cache one
            val ralraTia = RalraTia.RalraTiaHolder.instance
            var found = ralraTia.getServiceCache()?.get(ApplicationHost::class.java, name) as? ApplicationHost
            if (found == null) {
                val implClass = ralraTia.getServiceRoutes().get(ApplicationHost::class.java, name) as Class<*>?
                found = implClass?.newInstance() as? ApplicationHost
                if (found != null) {
                    ralraTia.getServiceCache()?.put(ApplicationHost::class.java, name, found)
                }
            }
            context = found
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (context == null) {
            throw IllegalStateException("Need impl " + ApplicationHost::class.java.simpleName + " interface")
        }

        // The caller casts this result to Context, so the application object is expected to be
        // one.
        return context.application
    }
}
