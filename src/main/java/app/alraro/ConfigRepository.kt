package app.alraro

import com.google.gson.GsonBuilder
import app.filter.AppLog
import app.filter.ConfigRepo
import app.domainfilter.DomainFilter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.belralia.ErrorReport
import app.belralia.ReportManager
import strings.StringCodec
import app.tasks.launchTask
import app.ui.UiUtils

/**
 * Holds the list of config sources, the config in use and the source it came from, and fetches and
 * reports on new config.
 */
object ConfigRepository {

    private val gson = GsonBuilder().create()

    val errorHandler = ErrorHandler(CoroutineExceptionHandler)

    /** Set once the sources are listed and one of them refreshed, and the hourly fetch started. */
    @Volatile
    var initialized = false
    @JvmField
    val state = CoroutineScope(Dispatchers.IO)

    val sources = ArrayList<RemoteConfig2>()

    private var activeSource: RemoteConfig2? = null
    var config: AlraRoMap = AlraRoMap()
    private val resolver = DomainFilter()
    private var paused = false

    /**
     * Built with the CoroutineExceptionHandler key, so a coroutine context holding this element
     * finds it as its exception handler.
     */
    class ErrorHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Uncaught coroutine failures are logged locally and also sent as an ErrorReport on a
         * separate task, so reporting never blocks the failing coroutine.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val msg = exception.stackTraceToString()
            AppLog.logError(
                "moteConfigManagerRe".substring(17, 19) + "moteConfigManagerRe".substring(0, 17),
                msg
            )
            launchTask {
                ReportManager.send(
                    ErrorReport(
                        "moteConfigManagerRe".substring(17, 19) + "moteConfigManagerRe".substring(0, 17),
                        msg
                    )
                )
            }
        }

    }

    fun reportEvent(
        event: String,
        status: String,
        timeCost: Long? = null,
        detail: Exception? = null
    ) {
        launchTask {
            ReportManager.send(
                SortFailedEvent(
                    timeCost,
                    event,
                    status,
                    detail
                )
            )
        }
    }

    private fun reportResult(
        status: String,
        timeCost: Long,
        error: Exception?,
        source: String
    ) {
        launchTask {
            ReportManager.send(FetchFailedEvent(status, timeCost, error, source))
        }
    }

    /**
     * 替换配置
     *
     * @param newConfig 新的配置。
     */
    @JvmStatic
    fun replaceConfig(newConfig: AlraRoMap) {
        AppLog.logDebug(
            StringCodec.decode("moteConfigManagerRe"),
            StringCodec.decode("date domainsMap: old=up") + config +
                    StringCodec.decode("ew= n") + newConfig
        )
        // The old map's cache is cleared before the swap, so anything still holding the old map
        // does not keep serving cached entries.
        config.cache.clear()
        config = newConfig
    }

    /**
     * 解析配置。
     *
     * @param s 配置数据(Json格式)。
     * @return 解析出的配置对象
     */
    @JvmStatic
    fun parseConfig(s: String): AlraRoMap =
        gson.fromJson(s, AlraRoMap::class.java)?.also {
            it.sortByLatency(resolver)
        }
            ?: throw RuntimeException("ror data: er".substring(10, 12) + "ror data: er".substring(0, 10) + s)

    /**
     * 获取配置。
     *
     * 依次从各配置源获取配置，全部失败时等待后重试，最多三轮。
     */
    suspend fun fetchConfig() {
        // The baseline is the current source's timestamp when one is active, otherwise now. The
        // final success report measures from it.
        val ts: Long = activeSource?.getTimestamp() ?: System.currentTimeMillis()
        var probeResult: Pair<*, Long>? = null
        var result: AlraRoMap? = null
        // There are at most three rounds over all sources. A round with no success is followed by
        // a 10 s wait, including after the last round, so complete failure takes at least 30 s.
        fetching@ for (retry in 0 until 3) {
            // Sources are tried in list order, and the first one that fetches and parses wins.
            for (remote in sources) {
                try {
                    AppLog.logInfo(
                        "moteConfigManagerRe".substring(17, 19) + "moteConfigManagerRe".substring(0, 17),
                        ("art getData by st".substring(15, 17) + "art getData by st".substring(0, 15) + remote.source)
                    )
                    var startTime = System.currentTimeMillis()
                    val data = remote.fetch()
                    AppLog.logInfo(
                        StringCodec.decode("moteConfigManagerRe"),
                        (StringCodec.decode("tData success by ge") +
                                remote.source +
                                StringCodec.decode("json=: ") + data +
                                StringCodec.decode("imeConsuming= t") +
                                (System.currentTimeMillis() - startTime) +
                                StringCodec.decode("ms"))
                    )
                    startTime = System.currentTimeMillis()
                    val parsed = parseConfig(data)
                    AppLog.logInfo(
                        StringCodec.decode("moteConfigManagerRe"),
                        StringCodec.decode("nvert data timeConsuming=co") + (System.currentTimeMillis() - startTime)
                    )
                    // The config is applied and cached in prefs before probing, so a failed probe
                    // still leaves the new config in place.
                    replaceConfig(parsed)
                    activeSource = remote
                    ConfigRepo.put(data, ConfigRepo.ConfigRepoProps.alraRoKey.name)
                    ConfigRepo.put(remote.source, ConfigRepo.ConfigRepoProps.backupSourceKey.name)
                    try {
                        // The domain sort runs on the Default dispatcher to keep it off the IO
                        // threads; its digest and mean time are kept.
                        probeResult = withContext(Dispatchers.Default) {
                            SortDomains(parsed).sort(this).let { Pair(it.second, it.third ?: -1L) }
                        }
                        reportEvent(
                            "ccesssu".substring(5, 7) + "ccesssu".substring(0, 5),
                            remote.source,
                            probeResult?.second
                        )
                    } catch (e: Exception) {
                        if (UiUtils.defaultHandler?.enableDebug == true) {
                            e.printStackTrace()
                        }
                        AppLog.logError(
                            StringCodec.decode("moteConfigManagerRe"),
                            StringCodec.decode("rt error: so") + e.message
                        )
                        reportEvent(StringCodec.decode("iledfa"), remote.source, detail = e)
                    }
                    // The parsed configuration is already applied, so stop retrying
                    result = parsed
                    break@fetching
                } catch (u: Throwable) {
                    val e = Exception(
                        remote.source + StringCodec.decode("etch error:  f") +
                                (u.message ?: StringCodec.decode("know errorun")),
                        u
                    )
                    reportResult(StringCodec.decode("iledfa"), ts, e, remote.source)
                }
            } // for
            AppLog.logError(
                "moteConfigManagerRe".substring(17, 19) + "moteConfigManagerRe".substring(0, 17),
                "ror,wait for a try again...er".substring(27, 29) + "ror,wait for a try again...er".substring(0, 27)
            )
            delay(10000L)
        } // for
        // result is non-null only when the loop broke out on success.
        if (result != null) {
            replaceConfig(result)
            reportResult(
                StringCodec.decode("ccesssu"),
                activeSource?.let { it.getTimestamp() - ts } ?: -1L,
                null,
                activeSource?.source ?: StringCodec.decode("")
            )
            AppLog.logInfo(
                StringCodec.decode("moteConfigManagerRe"),
                StringCodec.decode("ccess fetch by su") + activeSource?.source + ": " + config
            )
        } else {
            AppLog.logError(
                "moteConfigManagerRe".substring(17, 19) + "moteConfigManagerRe".substring(0, 17),
                "tch errorfe".substring(9, 11) + "tch errorfe".substring(0, 9)
            )
        }
    }

}
