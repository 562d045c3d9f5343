/*
 * Gives the rest of the app one entry point to a domain and IP sorting service whose
 * implementation is loaded lazily on first use. Every call reads sorterHolder.value, which runs
 * EchoSorterLoader once. If that load yields null, every call falls back instead of failing:
 * sorting returns null or an empty list, and isEnabled returns false.
 */
package app.garbenor

import com.jalsazo.lib.raynet_echo_sorter_api.DomainConnectInfo
import com.jalsazo.lib.raynet_echo_sorter_api.DomainEchoResult
import java.net.InetAddress

object EchoSorterFacade: FeatureGate {

    // Key is stored with its last two characters moved to the front.
    private val sorterKey = "hoDomainSorterEc".substring(14, 16) + "hoDomainSorterEc".substring(0, 14)

    fun getSorterKey(): String {
        return sorterKey
    }

    @JvmField
    val sorterHolder = lazy(EchoSorterLoader)


    fun sortDomain(
        domains: MutableSet<String?>,
        forceMeasure: Boolean
    ): DomainEchoResult? = sorterHolder.value?.sortDomain(domains, forceMeasure)

    fun sortDomainsPlain(domains: MutableSet<String?>) =
        sortDomain(domains, false)

    fun sortDomainsForced(domains: MutableSet<String?>) =
        sortDomain(domains, true)


    fun fillHostDelaysInto(socketArray: MutableList<DomainConnectInfo>, actualResult: MutableMap<String, Boolean>) {
        fillHostDelays(socketArray, actualResult)
    }

    fun fillHostDelays(
        socketArray: MutableList<DomainConnectInfo>,
        actualResult: MutableMap<String, Boolean>
    ) {
        // A host that appears twice is overwritten by its later entry. A delay of -1 maps the host
        // to false, and any other delay, including 0, maps it to true.
        socketArray.forEach { actualResult[it.host] = it.delayMs != -1L }
    }

    fun sortIps(ipArray: List<InetAddress>): List<InetAddress> =
        sorterHolder.value?.sortIp(ipArray) ?: emptyList()


    override fun isEnabled(): Boolean = sorterHolder.value?.testThreePartyDomainAvailable() == true

}
