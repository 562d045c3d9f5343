/*
 * Reorders each route config's domain list by measured connection delay, running on Dispatchers.IO
 * in two passes: first the entries whose isApi() is true, then the rest. Both passes share one
 * EntrySorter and so one set of state. tagAvailability can be filled per group tag by the first
 * pass and decides how the second pass probes, domainAvailability collects per-host reachability,
 * and totalDelay and successCount accumulate counts. Each pass runs in its own coroutineScope,
 * which returns only after its children finish, so the first pass completes before the second
 * begins.
 */
package app.echo.sort

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.config6.AsyncForEach
import app.log.LogFactory
import app.thumbnail.coding2
import com.jalsazo.lib.raynet_echo_sorter_api.DomainEchoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.zalrorix.DomainConfig
import net.zalrorix.RouteConfig
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Results are reported only through the passed-in maps and counters, which run() mutates in place.
 */
class GarbeNorJob(
    private val entries: Set<MutableMap.MutableEntry<String, RouteConfig>>,
    private val tagAvailability: MutableMap<String, Boolean>,
    private val domainAvailability: MutableMap<String, Boolean>,
    private val totalDelay: AtomicLong,
    private val successCount: AtomicInteger
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            SortEntriesJob(
                tagAvailability,
                domainAvailability,
                totalDelay,
                successCount
            ).run(entries)
        }
    }

    class SortEntriesJob(
        private val tagAvailability: MutableMap<String, Boolean>,
        private val domainAvailability: MutableMap<String, Boolean>,
        private val totalDelay: AtomicLong,
        private val successCount: AtomicInteger
    ) {
        suspend fun run(entries: Set<MutableMap.MutableEntry<String, RouteConfig>>) {

            val entrySorter = EntrySorter(
                tagAvailability,
                domainAvailability,
                totalDelay,
                successCount
            )

            coroutineScope(AsyncForEach(
                entries.filter { it.value.isApi() },
                AvailableEntryCallback(entrySorter) as (Any?) -> Unit, null
            ) as suspend CoroutineScope.() -> Unit)

            coroutineScope(AsyncForEach(
                entries.filter { it.value.isApi().not() },
                UnavailableEntryCallback(entrySorter) as (Any?) -> Unit, null
            ) as suspend CoroutineScope.() -> Unit)
        }

        class AvailableEntryCallback constructor(private val sorter: EntrySorter) :
            (kotlin.collections.Map.Entry<String, RouteConfig>) -> Unit {
            override fun invoke(entry: kotlin.collections.Map.Entry<String, RouteConfig>) {
                 sorter.invoke(entry)
            }
        }

        class UnavailableEntryCallback constructor(private val sorter: EntrySorter) :
            (kotlin.collections.Map.Entry<String, RouteConfig>) -> Unit {
            override fun invoke(entry: kotlin.collections.Map.Entry<String, RouteConfig>) {
                sorter.invoke(entry)
            }
        }


        class EntrySorter constructor(
            private val tagAvailability: MutableMap<String, Boolean>,
            private val domainAvailability: MutableMap<String, Boolean>,
            private val totalDelay: AtomicLong,
            private val successCount: AtomicInteger
        ) : (kotlin.collections.Map.Entry<String, RouteConfig>) -> Any? {
            override fun invoke(entry: kotlin.collections.Map.Entry<String, RouteConfig>): Any? {
                // Entries without a list are skipped and yield null.
                val originDomainList: MutableList<DomainConfig> = entry.value.getList() ?: return null
                LogFactory.get().d(
                    DomainSorter.getLogTag(),
                    "ady sort: tag=re".coding2() + entry.value.getDomainGroupTag() + "ata= d".coding2() +
                            originDomainList.toString() + "choApiResult= e".coding2() + tagAvailability
                )

                val tag = entry.value.getDomainGroupTag()
                // A tag with no record counts as false, so the entry takes the checked probe
                // below.
                val mainPrimaryDomainFlag = tagAvailability[tag] ?: false
                if (!mainPrimaryDomainFlag) {
                    // associateBy keys each domain by its built URL; two domains with the same URL
                    // collapse into one probe key, and the later one is kept.
                    val domainSet =
                        originDomainList.associateBy { it.buildUrl("".coding2()) }
                    val echoResult = DomainSorter.sortDomainsChecked(domainSet.keys)
                    // Only API entries with a non-empty tag record the tag's state, taken from the
                    // first returned host: delay -1 gives false, anything else true. A true value
                    // later sends entries with that tag to the else branch.
                    if (entry.value.isApi() && tag.isNotEmpty() && echoResult != null) {
                        echoResult.domainList?.firstOrNull()?.let { connectInfo ->
                            tagAvailability[tag] = connectInfo.delayMs != -1L
                        }
                    }
                    if (echoResult != null) {
                        // Unreachable hosts still add their -1 to the sum but are not counted, so
                        // delays 50, -1 and 30 add 79 to totalDelay and 2 to successCount.
                        totalDelay.addAndGet(echoResult.domainList.fold(0L) { acc, info ->
                            if (info.delayMs != -1L) successCount.getAndIncrement()
                            acc + info.delayMs
                        })
                        // A single-element list needs no reordering, so setList is skipped.
                        if (originDomainList.size > 1) {
                            entry.value.setList(
                                originDomainList.sortedWith(SecondaryDelayComparator(echoResult))
                            )
                        }
                    }
                    // With no result the entry falls through to return null; otherwise
                    // availability is recorded and Unit returned.
                    echoResult?.domainList?.let {
                        DomainSorter.recordAvailability(it, domainAvailability)
                        return Unit
                    }
                } else {
                    // An API entry reaching here had its tag already marked available, for
                    // instance by an earlier API entry with the same tag; it is logged and left
                    // unsorted.
                    if (entry.value.isApi()) {
                        LogFactory.get().e(
                            DomainSorter.getLogTag(),
                            "main sort error: do".coding2() + entry
                        )
                        return Unit
                    }

                    val domainSet = originDomainList.associateBy { it.buildUrl("".coding2()) }
                    // With the tag known available, non-API entries probe through sortDomains,
                    // which passes shouldRegister as false.
                    val echoResult = DomainSorter.sortDomains(domainSet.keys)
                    if (echoResult != null) {
                        totalDelay.addAndGet(echoResult.domainList.fold(0L) { acc, info ->
                            if (info.delayMs != -1L) successCount.getAndIncrement()
                            acc + info.delayMs
                        })
                        if (originDomainList.size > 1) {
                            entry.value.setList(
                                originDomainList.sortedWith(PrimaryDelayComparator(echoResult))
                            )
                        }
                        DomainSorter.recordAvailability(echoResult.domainList, domainAvailability)
                        // Only this branch returns the DomainEchoResult itself; the other paths
                        // return Unit or null, and both callbacks discard the value.
                        return echoResult
                    }
                }
                return null
            }

            // Unknown hosts and unreachable ones (delay -1) sort last.
            private class PrimaryDelayComparator(
                private val result: DomainEchoResult
            ) : Comparator<DomainConfig> {
                /**
                 * Each call searches domainList linearly for both hosts. Example: delays a=40,
                 * b=-1 and c absent put a first, then b and c tied at Long.MAX_VALUE; sortedWith
                 * is stable, so b and c keep their original order.
                 */
                override fun compare(o1: DomainConfig, o2: DomainConfig): Int {
                    val delay1 = result.domainList.find { it.host == o1.buildUrl("".coding2()) }?.delayMs
                        ?: Long.MAX_VALUE
                    val validDelay1 = if (delay1 == -1L) Long.MAX_VALUE else delay1
                    val delay2 = result.domainList.find { it.host == o2.buildUrl("".coding2()) }?.delayMs
                        ?: Long.MAX_VALUE
                    val validDelay2 = if (delay2 == -1L) Long.MAX_VALUE else delay2
                    return validDelay1.compareTo(validDelay2)
                }
            }

            // Unknown hosts and unreachable ones (delay -1) sort last.
            private class SecondaryDelayComparator(
                private val result: DomainEchoResult
            ) : Comparator<DomainConfig> {
                /**
                 * Same ordering rule as PrimaryDelayComparator; this one serves the checked-probe
                 * branch, while that one serves the plain sortDomains branch.
                 */
                override fun compare(o1: DomainConfig, o2: DomainConfig): Int {
                    val delay1 = result.domainList.find { it.host == o1.buildUrl("".coding2()) }?.delayMs
                        ?: Long.MAX_VALUE
                    val validDelay1 = if (delay1 == -1L) Long.MAX_VALUE else delay1
                    val delay2 = result.domainList.find { it.host == o2.buildUrl("".coding2()) }?.delayMs
                        ?: Long.MAX_VALUE
                    val validDelay2 = if (delay2 == -1L) Long.MAX_VALUE else delay2
                    return validDelay1.compareTo(validDelay2)
                }
            }

        }
    }
}
