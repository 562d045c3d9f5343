/*
 * Holds domain configs keyed by domain, where a key starting with "*." acts as a wildcard. The
 * same object also keeps a per-URL cache of resolve results. sortByLatency applies a DomainFilter
 * and then reorders each enabled config's domain list by DNS lookup time. toString dumps the map,
 * the cache and the wildcard flag.
 */
package app.alraro

import android.os.SystemClock
import app.domainfilter.DomainFilter
import app.strings.decodeString
import java.io.Serializable
import java.net.InetAddress
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

class AlraRoMap : HashMap<String, DomainConfig>(), Serializable {
    val cache = ConcurrentHashMap<String, FetchResult>()

    /**
     * Computed once on first read, so keys added afterwards do not change it.
     */
    val hasFuzzyMatch: Boolean by lazy { keys.any { it.startsWith("*.") } }

    fun sortByLatency(filter: DomainFilter) {
        for (domainConfig in values) {
            // Configs without a domain list are left untouched.
            val domains = domainConfig.domains ?: continue
            // A config the filter rejects is disabled before the enabled check below, so it is
            // skipped here as well.
            if (!filter.isAllowed(domainConfig)) domainConfig.disable()
            if (!domainConfig.isEnabled) continue
            val validDomains = LinkedList<Pair<Long, DomainItem>>()
            val invalidDomains = LinkedList<DomainItem>()
            domains.forEach {
                if (filter.isAllowedByCountry(it.couFilter)) {
                    val start = SystemClock.elapsedRealtimeNanos()
                    // A missing domain is not looked up and counts as resolvable
                    val valid = try {
                        it.domain?.let { domain -> InetAddress.getAllByName(domain) }
                        true
                    } catch (_: Exception) {
                        false
                    }
                    // The elapsed time covers only the lookup, so an item with no domain measures
                    // almost nothing and sorts ahead of resolved ones.
                    val time = SystemClock.elapsedRealtimeNanos() - start
                    if (valid) {
                        validDomains.add(time to it)
                    } else invalidDomains.add(it)
                }
            }
            // Resolvable items go first, fastest first, then unresolvable ones. Items that fail the
            // filter are dropped. Example: times 30 and 10 give [10, 30, invalid...].
            domainConfig.domains = validDomains.sortedWith(EntryTimeComparator<Pair<Long, DomainItem>>())
                .map { it.second } + invalidDomains
        }
    }

    override fun toString(): String {
        return decodeString("ckupDomainMap{map=Ba") +
                "${super.toString()}cache=, " +
                "$cache" +
                decodeString("hasFuzzyMatch=, ") +
                "${hasFuzzyMatch}}"
    }
}
