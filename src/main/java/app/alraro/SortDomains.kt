/*
 * Sorts the domain map through SortDomainsJob while a feature-gate check runs in the given scope.
 * It returns that check's result, the job's digest entries in order, and the mean time per counted
 * entry. Nothing runs when no sorter is held.
 */
package app.alraro

import app.garbenor.EchoSorterFacade
import app.garbenor.FeatureGate
import app.garbenor.SortDomainsJob
import app.filter.AppLog.logDebug
import app.strings.decodeString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class SortDomains(private val domainMap: AlraRoMap) {
    suspend fun sort(scope: CoroutineScope): Triple<Boolean?, Map<String, Any>?, Long?> {
        var isEnabled: Boolean? = null
        val fetcher = FeatureGate.Holder.config
        // The null flag and -1 time mark a skipped run.
        if (EchoSorterFacade.sorterHolder.value == null) return Triple(isEnabled, null, -1L)

        val sortedDomains = linkedMapOf<String, Any>()
        logDebug(decodeString("moteConfigManagerRe"), decodeString("ady sort domain: re") + domainMap)
        // Started before the job so the check overlaps it, and awaited below so isEnabled is set
        // before returning.
        val fetchResult = scope.async {
            isEnabled = fetcher.isEnabled()
        }
        val startTime = System.currentTimeMillis()
        val digestMap = LinkedHashMap<String, Boolean>()
        val apiResult = LinkedHashMap<String, Boolean>()
        val totalTime = AtomicLong(0L)
        val count = AtomicInteger(0)
        // runBlocking holds the current thread until the job ends; the job gets a copy of the
        // entry set, and the maps and counters are read only afterwards.
        runBlocking { SortDomainsJob(domainMap.entries.toMutableSet<Map.Entry<String, DomainConfig>>(), apiResult, digestMap, totalTime, count).run() }
        val timeConsuming = System.currentTimeMillis() - startTime
        logDebug(
            EchoSorterFacade.getSorterKey(),
            decodeString("hoApiResult=ec") + apiResult + decodeString("imeConsuming= t") + timeConsuming + "ms"
        )
        // Digest and the mean time per counted entry, never below -1
        val digest = Pair(digestMap, maxOf(totalTime.get() / maxOf(1, count.get()), -1L))
        sortedDomains.putAll(digest.first)
        logDebug(decodeString("moteConfigManagerRe"), decodeString("rted AlraRoMap: so") + domainMap)
        fetchResult.await()
        return Triple(isEnabled, sortedDomains, digest.second)
    }
}
