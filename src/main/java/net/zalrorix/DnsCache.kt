/*
 * A HashMap of RouteConfig by name that can reorder each enabled route's domains by how fast a
 * system DNS lookup succeeds. The map overrides only delegate to HashMap.
 */
package net.zalrorix

import android.os.SystemClock
import app.config6.DomainFetcher
import filter.UpdateFilter
import okhttp3.Dns
import java.io.Serializable
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

class DnsCache : HashMap<String, RouteConfig>(), Serializable {

    /**
     * Concurrent side map of CacheKey values that lives alongside the route entries.
     */
    val cache = ConcurrentHashMap<String, CacheKey>()


    /**
     * Computed once on first access, so keys added later are not seen.
     */
    val hasFuzzyMatch: Boolean by lazy {
        val key = keys.find { it.startsWith("".plus("*.")) }
        key != null
    }

    /**
     * Runs every lookup synchronously on the calling thread; routes with a null list are skipped
     * without being checked against the filter.
     */
    fun sortByLatency(filter: UpdateFilter) {
        forEach { (_, route) ->
            val list = route.getList() ?: return@forEach
            if (!filter.isVersionAllowed(route)) {
                route.disable()
            }
            if (route.isEnabled()) {
                val pass = LinkedList<Pair<Long, DomainConfig>>()
                val fail = LinkedList<DomainConfig>()
                // time a system lookup for every accepted domain; passing ones go first by lookup time, failed ones last
                list.forEach { ipConfig ->
                    if (!DomainFetcher.countryMatcher.matches(ipConfig.getCouFilter())) {
                        // A domain whose country filter does not match is left out of both lists,
                        // so it is dropped from the rewritten route list.
                        return@forEach
                    }
                    val start = SystemClock.elapsedRealtimeNanos()
                    val success = try {
                        // A null domain skips the lookup and still counts as a pass with an
                        // almost-zero time.
                        ipConfig.getDomain()?.let { Dns.SYSTEM.lookup(it) }
                        true
                    } catch (e: Exception) {
                        false
                    }
                    val used = SystemClock.elapsedRealtimeNanos() - start
                    if (success) {
                        pass.add(used to ipConfig)
                    } else {
                        fail.add(ipConfig)
                    }
                }
                val items = pass.sortedWith(ByValueComparator<Any>())
                    .map { it.second }
                // Passing domains come first in sorted order, followed by the failed ones
                // in their original order.
                route.setList(items.plus(fail))
            }
        }
    }

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: RouteConfig): Boolean {
        return super.containsValue(value)
    }

    override fun get(key: String): RouteConfig? {
        return super.get(key)
    }

    override fun getOrDefault(
        key: String,
        defaultValue: RouteConfig
    ): RouteConfig {
        return super.getOrDefault(key, defaultValue)
    }

    override fun remove(key: String): RouteConfig? {
        return super.remove(key)
    }

    override fun remove(key: String, value: RouteConfig): Boolean {
        return super.remove(key, value)
    }

}
