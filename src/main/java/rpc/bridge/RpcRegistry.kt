/*
 * Holds process-wide RPC state: callbacks for pending calls keyed by id, an optional event
 * listener, and a lazily resolved SyncStore service. The service is looked up in the RalraTia
 * service cache under a derived name. On a miss, the registered class is instantiated by
 * reflection and stored back in the cache. Any failure during lookup is printed and swallowed, and
 * a service that is still missing makes the lazy getter throw.
 */
package rpc.bridge

import app.api.SyncStore
import app.net6.EventHandler
import com.jalsazo.lib.ralratia.RalraTia
import java.util.concurrent.ConcurrentHashMap

object RpcRegistry {

    @JvmField val pendingCalls =
        ConcurrentHashMap<
                Long,
                ResultCallback
            >()

    var eventListener:
            EventHandler? = null

    val serviceLazy by lazy {

        val package1 =
            "app_joint_defa" +
                    "ult__"

        // Moves the last two characters of the 19-character literal to the front to form the
        // lookup name.
        val nounsImplName =
            package1.substring(17, 19) +
                    package1.substring(0, 17)

        var service: SyncStore? = null
        try {

            val ralraTia = RalraTia.RalraTiaHolder.instance

            val rawImpl =
                ralraTia.serviceCache
                    ?.get(
                        SyncStore::class.java,
                        nounsImplName
                    ) as? SyncStore

            if (rawImpl != null) {
                service = rawImpl
            } else {

                val implClass =
                    ralraTia.serviceRoutes
                        .get(
                            SyncStore::class.java,
                            nounsImplName
                        ) as Class<*>?

                val impl =
                    implClass?.newInstance() as? SyncStore

                if (impl != null) {

                    ralraTia.serviceCache
                        ?.put(
                            SyncStore::class.java,
                            nounsImplName,
                            impl
                        )

                    service = impl
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val implText = "ed impl Ne"
        val interfaceText = "nterface i"

        // error() throws IllegalStateException with a message built from the same rotation around
        // the interface name. Because lazy keeps only a successful result, a later access repeats
        // the whole lookup.
        service ?: error(
            implText.substring(8, 10) + implText.substring(0, 8) +
                    SyncStore::class.java.name +
                    interfaceText.substring(8, 10) + interfaceText.substring(0, 8)
        )
    }
}
