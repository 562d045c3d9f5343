package app.config6

import app.alraro.RemoteConfig2
import app.log.LogFactory
import com.google.gson.GsonBuilder
import filter.UpdateFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.zalrorix.DnsCache

/**
 * Remote backup-domain config (the routes DnsMappingResolver rewrites hosts with): the config in
 * use, parsing and applying a new one, and fetching it from the config sources. ConfigRefreshLoop
 * applies the stored or default config once and then fetches every hour while scope is active.
 */
object DomainFetcher {

    private val gson = GsonBuilder().create()

    private val TAG = "Re".plus("moteConfigManager")

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The routes in use; lookups are memoized in its cache until the next config replaces it. */
    @JvmField
    @Volatile
    var currentDomains = DnsCache()

    /** Country and version filter of the routes and their domains. */
    @JvmField
    val countryMatcher = UpdateFilter()

    /** Config sources, tried in list order; the first that fetches and parses wins. */
    @JvmField
    val sources = ArrayList<RemoteConfig2>()

    @Volatile
    private var started = false

    /** Starts the refresh loop once. */
    @JvmStatic
    fun initialize() {
        if (started) return
        started = true
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = ConfigRefreshLoop(2, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Parses a config (JSON of route name to route) and sorts each route's domains by latency. */
    @JvmStatic
    fun parseDomains(json: String): DnsCache {
        val parsed = gson.fromJson(json, DnsCache::class.java)
            ?: throw RuntimeException("error data: " + json)
        parsed.sortByLatency(countryMatcher)
        return parsed
    }

    /** Puts a new config in use; the old one's memoized lookups are dropped. */
    @JvmStatic
    fun applyDomains(newDomains: DnsCache) {
        LogFactory.get().d(TAG, "update domainsMap: old=" + currentDomains + " new=" + newDomains)
        currentDomains.cache.clear()
        currentDomains = newDomains
    }

    /**
     * Fetches the config from the sources: at most three rounds over all of them, 10 s apart. The
     * first source that fetches and parses is applied and stored (data and source), and the result
     * is reported either way.
     */
    suspend fun fetchDomains() {
        val start = System.currentTimeMillis()
        for (round in 0 until 3) {
            for (source in sources) {
                val name = source.getSource()
                try {
                    val data = source.fetch() as String
                    applyDomains(parseDomains(data))
                    ConfigRepo.put(data, ConfigRepo.ConfigKeys.alraRoData.value)
                    ConfigRepo.put(name, ConfigRepo.ConfigKeys.alraRoSource.value)
                    report(name, System.currentTimeMillis() - start, null)
                    return
                } catch (e: Throwable) {
                    report(name, System.currentTimeMillis() - start, Exception("$name fetch error: " + (e.message ?: "unknown error"), e))
                }
            }
            delay(10000L)
        }
    }

    private fun report(source: String?, duration: Long, error: Throwable?) {
        val result = if (error == null) "success" else "failed"
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = ConfigUpdateReport(result, duration, error, source ?: "", null) as suspend CoroutineScope.() -> Unit)
    }
}
