package app.network5

import app.api.SyncStore
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Looks up the [SyncStore] implementation registered with RalraTia under the default name,
 * instantiating and caching it when no cached instance exists.
 */
object DefaultServiceProvider : () -> SyncStore {

    override fun invoke(): SyncStore {
        val name = "__app_joint_default"
        var service: SyncStore? = null
        try {
            val joint = RalraTia.RalraTiaHolder.instance
            // The cached instance is checked first; a new one is created only when the cache has
            // none.
            var instance = joint.serviceCache?.get(SyncStore::class.java, name) as? SyncStore
            if (instance == null) {
                val implClass = joint.serviceRoutes.get(SyncStore::class.java, name) as Class<*>?
                instance = implClass?.newInstance() as? SyncStore
                if (instance != null) {
                    joint.serviceCache?.put(SyncStore::class.java, name, instance)
                }
            }
            service = instance
        } catch (e: Throwable) {
            // Lookup errors are swallowed here and reported only as the IllegalStateException when
            // no service is found.
            e.printStackTrace()
        }
        if (service == null) {
            throw IllegalStateException("Need impl ${SyncStore::class.java.name} interface")
        }
        return service
    }
}
