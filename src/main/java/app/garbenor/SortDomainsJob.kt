/*
 * Measures echo delays for the domain lists of a set of DomainConfig entries, reorders each list
 * by delay and gathers shared statistics along the way. SortDomainsJob moves the work onto
 * Dispatchers.IO. SortEntriesJob hands the entries to ParallelInvokeCoroutine in two passes, isApi
 * entries first and the rest after, each through a consumer that calls one shared EntrySorter.
 * EntrySorter asks EchoSorterFacade for delays, adds to totalDelay and successPingCount, writes
 * per-host results into hostDelayMap, rewrites entry.value.domains in delay order and records per
 * group tag whether an API group's first result answered. The maps and counters are shared by
 * every entry, so they are passed in rather than owned.
 */
package app.garbenor

import app.alraro.DomainConfig
import app.alraro.DomainItem
import app.filter.AppLog
import app.filter.ParallelInvokeCoroutine
import app.strings.StringDecoder
import com.jalsazo.lib.raynet_echo_sorter_api.DomainEchoResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

@Suppress("ClassName")
class SortDomainsJob(
    private val currentDomains: MutableSet<Map.Entry<String, DomainConfig>>,
    private val cachedSorterApiResult: MutableMap<String, Boolean>,
    private val hostDelayMap: MutableMap<String, Boolean>,
    private val totalDelay: AtomicLong,
    private val successPingCount: AtomicInteger
) {
    /**
     * Suspends the caller until both passes in SortEntriesJob are done.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        SortEntriesJob(
            currentDomains,
            cachedSorterApiResult,
            hostDelayMap,
            totalDelay,
            successPingCount
        ).run()
    }

    class SortEntriesJob(
        private val currentDomains: MutableSet<Map.Entry<String, DomainConfig>>,
        private val cachedSorterApiResult: MutableMap<String, Boolean>,
        private val hostDelayMap: MutableMap<String, Boolean>,
        private val totalDelay: AtomicLong,
        private val successPingCount: AtomicInteger
    ) {
        @Suppress("UNCHECKED_CAST")
        suspend fun run() {
            // One EntrySorter serves both passes, so every entry writes into the same maps and
            // counters; these must tolerate concurrent writes if ParallelInvokeCoroutine runs the
            // consumers at the same time.
            val entryHandler = EntrySorter(
                cachedSorterApiResult,
                hostDelayMap,
                totalDelay,
                successPingCount
            )
            // The API pass must finish before the second withContext starts. It stores each API
            // group's flag in cachedSorterApiResult, and a non-API entry whose tag is flagged true
            // then takes the plain sort path instead of the forced one.
            withContext(
                Dispatchers.IO,
                ParallelInvokeCoroutine(
                    currentDomains.filter { it.value.isApi },
                    ValidEntryConsumer(entryHandler) as (Any?) -> Unit,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
            withContext(
                Dispatchers.IO,
                ParallelInvokeCoroutine(
                    currentDomains.filter { !it.value.isApi },
                    InvalidEntryConsumer(entryHandler) as (Any?) -> Unit,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }

        /**
         * Adapts EntrySorter to the consumer shape that is cast to (Any?) -> Unit; the sorter's
         * return value is dropped.
         */
        private class ValidEntryConsumer(private val entryHandler: EntrySorter) : (Map.Entry<String, DomainConfig>) -> Unit {
            override fun invoke(entry: Map.Entry<String, DomainConfig>) {
                entryHandler(entry)
            }
        }

        /**
         * Behaves exactly like ValidEntryConsumer; it differs only in the set of entries it
         * receives.
         */
        private class InvalidEntryConsumer(private val entryHandler: EntrySorter) : (Map.Entry<String, DomainConfig>) -> Unit {
            override fun invoke(entry: Map.Entry<String, DomainConfig>) {
                entryHandler(entry)
            }
        }

        @Suppress("ClassName")
        private class EntrySorter(
            private val cachedApi: MutableMap<String, Boolean>,
            private val hostDelayMap: MutableMap<String, Boolean>,
            private val totalDelay: AtomicLong,
            private val successPingCount: AtomicInteger
        ) : (Map.Entry<String, DomainConfig>) -> Any? {
            /**
             * Returns null when the entry has no domains or no sort result. It returns Unit when
             * the forced path produced delays or an API entry is refused, and the DomainEchoResult
             * on the plain path; the consumers ignore this value.
             */
            override fun invoke(entry: Map.Entry<String, DomainConfig>): Any? {
                val domains = entry.value.domains ?: return null

                AppLog.logDebug(
                    EchoSorterFacade.getSorterKey(),
                    StringDecoder.decode("ady sort: tag=re") + entry.value.domainGroupTag + StringDecoder.decode("ata= d") + domains.toString() +
                        StringDecoder.decode("choApiResult= e") + cachedApi
                )

                // A tag not yet cached as true, including one never seen, takes the forced path
                // with items keyed by their URL.
                if (cachedApi[entry.value.domainGroupTag] != true) {
                    val currentMap = domains.associateBy { it.toUrl(StringDecoder.decode("")) }
                    val result = EchoSorterFacade.sortDomainsForced(currentMap.keys.toMutableSet<String?>())

                    // Only API entries with a non-empty tag write the cache; the flag is true when
                    // the first returned domain has a delay other than -1.
                    if (entry.value.isApi && entry.value.domainGroupTag.isNotEmpty() && result != null) {
                        result.domainList?.firstOrNull()?.also {
                            cachedApi[entry.value.domainGroupTag] = it.delayMs != -1L
                        }
                    }
                    if (result != null) {
                        // successPingCount counts only entries whose delay is not -1, while
                        // delaySum adds every delayMs as reported. Example: delays 40, -1 and 60
                        // add 2 to successPingCount and 99 to totalDelay.
                        var delaySum = 0L
                        result.domainList.forEach {
                            if (it.delayMs != -1L) {
                                successPingCount.getAndIncrement()
                            }
                            delaySum += it.delayMs
                        }
                        totalDelay.addAndGet(delaySum)

                        // A single domain needs no reordering. Otherwise the list is replaced by a
                        // sorted copy, so readers of entry.value.domains see the new order only
                        // after this assignment.
                        if (domains.size > 1) {
                            entry.value.domains =
                                domains.sortedWith(HostDelayComparator(result))
                        }
                    }
                    result?.domainList?.let {
                        EchoSorterFacade.fillHostDelaysInto(it, hostDelayMap)
                        return Unit
                    }
                } else {
                    // An API entry reaching this branch already has its tag cached as true; it is
                    // logged and left unsorted.
                    if (entry.value.isApi) {
                        AppLog.logError(
                            EchoSorterFacade.getSorterKey(),
                            StringDecoder.decode("main sort error: do") + entry
                        )
                        return Unit
                    }
                    // Here items are keyed by domain instead of URL, with null domains mapped to
                    // one fallback key. Items whose domain is null or empty are not sent for
                    // sorting.
                    val currentApi = domains.associateBy { it.domain ?: StringDecoder.decode("") }
                    val result = EchoSorterFacade
                        .sortDomainsPlain(currentApi.filter { it.value.domain?.isNotEmpty() == true }
                            .keys.toMutableSet<String?>())
                    if (result != null) {
                        var delaySum = 0L
                        result.domainList.forEach {
                            if (it.delayMs != -1L) {
                                successPingCount.getAndIncrement()
                            }
                            delaySum += it.delayMs
                        }
                        totalDelay.addAndGet(delaySum)
                        // Reorders with ReverseHostDelayComparator, which orders the same way as
                        // HostDelayComparator: ascending by delay.
                        if (domains.size > 1) {
                            entry.value.domains =
                                domains.sortedWith(ReverseHostDelayComparator(result))
                        }
                        EchoSorterFacade.fillHostDelaysInto(result.domainList, hostDelayMap)
                        return result
                    }
                }
                return null
            }

            // Unknown hosts and failed pings (delay -1) sort last.
            @Suppress("ClassName")
            private class HostDelayComparator(private val result: DomainEchoResult) :
                Comparator<DomainItem> {
                /**
                 * Finds each item's delay in the first result entry whose host equals its URL, so
                 * every comparison scans domainList. Example: delays 30 and -1 compare as 30
                 * against Long.MAX_VALUE, so the 30 ms item comes first. Two unmatched items
                 * compare equal and keep their original order, because sortedWith is stable.
                 */
                override fun compare(o1: DomainItem, o2: DomainItem): Int {
                    val d1 =
                        result.domainList.firstOrNull { it.host == o1.toUrl(StringDecoder.decode("")) }?.delayMs
                            ?: Long.MAX_VALUE
                    val d2 =
                        result.domainList.firstOrNull { it.host == o2.toUrl(StringDecoder.decode("")) }?.delayMs
                            ?: Long.MAX_VALUE
                    return compareValues(
                        if (d1 == -1L) Long.MAX_VALUE else d1,
                        if (d2 == -1L) Long.MAX_VALUE else d2
                    )
                }
            }

            @Suppress("ClassName")
            private class ReverseHostDelayComparator(private val result: DomainEchoResult) :
                Comparator<DomainItem> {
                /**
                 * Orders ascending by delay, exactly as HostDelayComparator does, with -1 delays
                 * and unmatched items mapped to Long.MAX_VALUE.
                 */
                override fun compare(o1: DomainItem, o2: DomainItem): Int {
                    val d1 =
                        result.domainList.firstOrNull { it.host == o1.toUrl(StringDecoder.decode("")) }?.delayMs
                            ?: Long.MAX_VALUE
                    val d2 =
                        result.domainList.firstOrNull { it.host == o2.toUrl(StringDecoder.decode("")) }?.delayMs
                            ?: Long.MAX_VALUE
                    return compareValues(
                        if (d1 == -1L) Long.MAX_VALUE else d1,
                        if (d2 == -1L) Long.MAX_VALUE else d2
                    )
                }
            }
        }
    }
}
