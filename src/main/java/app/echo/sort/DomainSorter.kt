/*
 * Forwards domain sorting, IP sorting and the availability check to an IEchoSorter implementation
 * looked up through RalraTia's service cache or routes. The lookup runs once, on the first call
 * that reads sorterHolder. If it fails, the holder keeps null and each forwarding method returns
 * its fallback instead of throwing. Availability results go into caller-owned maps keyed by host.
 */
package app.echo.sort

import app.debug.DebugUtils
import app.files.SystemUtils
import app.log.LogFactory
import app.thumbnail.coding2
import com.jalsazo.lib.ralratia.RalraTia
import com.jalsazo.lib.raynet_echo_sorter_api.DomainConnectInfo
import com.jalsazo.lib.raynet_echo_sorter_api.DomainEchoResult
import com.jalsazo.lib.raynet_echo_sorter_api.IEchoSorter
import java.net.InetAddress

object DomainSorter : Toggle {
    private val logTag = "hoDomainSorterEc".slice(14..15) + "hoDomainSorterEc".slice(0..13)
    /**
     * Any Throwable is logged and turned into null, including the checkNotNull failure when no
     * implementation is found, so a failed load is cached and not retried.
     */
    private val EchoSorterFactory = {
        try {
            val echoSorterClass = IEchoSorter::class.java
            val implName = "app_joint_default__".coding2()

            val echoSorter = tryLoadEchoSorter(echoSorterClass, implName)

            checkNotNull(echoSorter) {
                "ed impl Ne".coding2() + echoSorterClass.simpleName + "nterface i".coding2()
            }

            LogFactory.get().d(logTag, "it echoSorter successin".coding2())
            echoSorter
        } catch (e: Throwable) {
            LogFactory.get().e(logTag, "hoSorter error: ec".coding2() + e.message)
            if (DebugUtils.isDebug()) {
                e.printStackTrace()
            }
            null

        }
    }

    private val sorterHolder = lazy(EchoSorterFactory)

    fun getLogTag() = logTag

    private fun sortDomainsInternal(
        domainsToCheck: Set<String>,
        shouldRegister: Boolean
    ): DomainEchoResult? {
        // The safe cast yields null when loading failed. shouldRegister is passed straight to
        // sortDomain: false from sortDomains, true from sortDomainsChecked.
        return (sorterHolder.value as? IEchoSorter)?.sortDomain(domainsToCheck, shouldRegister)
    }

    fun sortDomains(domainsToCheck: Set<String>) = sortDomainsInternal(domainsToCheck, false)

    fun sortDomainsChecked(domainsToCheck: Set<String>) = sortDomainsInternal(domainsToCheck, true)

    fun recordAvailability(records: List<DomainConnectInfo>, cache: MutableMap<String, Boolean>) {
        putAvailability(records, cache)
    }

    fun putAvailability(records: List<DomainConnectInfo>, cache: MutableMap<String, Boolean>) {
        // A delay of -1 marks an unreachable host, so delayMs 120 stores true and -1 stores false;
        // for a repeated host the later record wins.
        records.forEach { cache[it.host] = it.delayMs != -1L }
    }

    fun sortIps(ips: List<InetAddress>): List<InetAddress?> {
        return (sorterHolder.value as? IEchoSorter)?.sortIp(ips) ?: SystemUtils.emptyList()
    }

    override fun isEnabled(): Boolean {
        return (sorterHolder.value as? IEchoSorter)?.testThreePartyDomainAvailable() ?: false
    }

    /**
     * Tries the service cache first. Otherwise it instantiates the routed class through its no-arg
     * constructor and puts the instance in the cache so later lookups reuse it. Any error prints
     * its trace and yields null.
     */
    private fun tryLoadEchoSorter(clazz: Class<IEchoSorter>, impl: String): Any? {
        return try {
            val cache = RalraTia.RalraTiaHolder.instance.serviceCache
            var echoSorter = cache?.get(clazz, impl) as? IEchoSorter

            if (echoSorter == null) {
                val registeredClass =
                    RalraTia.RalraTiaHolder.instance.serviceRoutes
                        .get(clazz, impl) as Class<*>?
                echoSorter = registeredClass?.newInstance() as? IEchoSorter

                if (echoSorter != null) {
                    RalraTia.RalraTiaHolder.instance.serviceCache?.put(clazz, impl, echoSorter)
                }
            }

            echoSorter
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
