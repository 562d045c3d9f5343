package app.net.trace

import app.device4.DeviceInfo2
import app.dns.ResolverCache
import net.zalrorix.ReportItem
import net.zalrorix.ReportResult
import app.config6.ConfigRepo
import app.text.StringDecoder
import app.timing.durationBetween
import app.timing.formatDuration
import kotlin.math.abs
import kotlin.random.Random
import okhttp3.HttpUrl

/**
 * @param connectedIp IP address connected to
 * @param connectStart Connect start time
 * @param connectEnd Connect end time
 * @param requestStart Request start time
 * @param requestEnd Request end time
 * @param trace Request trace
 * @param statusMessage Status message
 */
public data class RequestResultEvent(
    /** Request url. */
    public val url: HttpUrl,
    /** Request scheme. */
    public val scheme: String,
    /** Request host. */
    public val host: String,
    /** Request port. */
    public val port: Int,
    /** Request path. */
    public val path: String,
    /** Request method. */
    public val method: String,
    /** Served from cache or not. */
    public val cacheUsed: Boolean,
    /** Proxy used or not. */
    public val proxyUsed: Boolean,
    /** DNS lookup timing. */
    public val dnsTiming: UsageSample?,

    /** Resolver cache entry for the call. */
    public val backupConfig: ResolverCache.CachedMapping?,
    /** Connected IP address. */
    public val connectedIp: String?,
    /** Connect start time. */
    public val connectStart: Long,
    /** Connect end time. */
    public val connectEnd: Long,
    /** Request start time. */
    public val requestStart: Long,
    /** Request end time. */
    public val requestEnd: Long,
    /** request result. */
    public val result: ReportResult,
    /** Request response code. */
    public val responseCode: String,
    /** Request status message. */
    public val statusMessage: String,
    /** Event trace. */
    public val trace: String,
) : ReportItem() {

    /**
     * Event name, fixed per event type.
     */
    override fun getName2(): String = "_net_request_resultfl".substring(19, 21) + "_net_request_resultfl".substring(0, 19)

    /**
     * Sampled: kept when the configured rate is at least a random value from 0 to 100, so a rate
     * of 100 keeps all and a rate below 0 keeps none; the url must also pass the config predicate.
     */
    override fun isValid(): Boolean =
        DeviceInfo2.requireConfig().httpConfig.maxEntries >= Random.Default.nextInt(101) &&
            DeviceInfo2.requireConfig().httpConfig.urlFilter(url)

    @Suppress("NAME_SHADOWING")
    override fun getParams(): Map<String, String> {
        val parameters = mutableListOf<Pair<String, String>>()

        // Keys go through StringDecoder; the value next to each is the field sent under it.
        parameters.add(StringDecoder.decode("hemesc") to scheme)
        parameters.add(StringDecoder.decode("stho") to host)
        parameters.add(StringDecoder.decode("rtpo") to port.toString())
        parameters.add(StringDecoder.decode("thpa") to path)
        parameters.add(StringDecoder.decode("thodme") to method)
        parameters.add(StringDecoder.decode("e_cacheus") to (if (cacheUsed) "1" else "0"))
        parameters.add(StringDecoder.decode("e_proxyus") to (if (proxyUsed) "1" else "0"))
        // Missing resolver cache entry or address is sent as the decoded empty string, so every
        // key is always present.
        parameters.add(StringDecoder.decode("i_hostor") to (backupConfig?.host ?: StringDecoder.decode("")))
        parameters.add(StringDecoder.decode("ckup_keyba") to (backupConfig?.pattern ?: StringDecoder.decode("")))
        parameters.add(StringDecoder.decode("ckup_mapba") to (backupConfig?.mapped ?: StringDecoder.decode("")))
        parameters.add(
            StringDecoder.decode("s_durationdn") to formatDuration(
                dnsTiming?.let { durationBetween(it.startTime, it.endTime) }
            )
        )
        parameters.add(StringDecoder.decode("nnect_ipco") to (connectedIp ?: StringDecoder.decode("")))
        // Fields still at -1 go into the duration as they are, so durationBetween gets the unset
        // marker.
        parameters.add(StringDecoder.decode("p_durationtc") to formatDuration(durationBetween(connectStart, connectEnd)))
        parameters.add(StringDecoder.decode("rationdu") to formatDuration(durationBetween(requestStart, requestEnd)))
        parameters.add(StringDecoder.decode("sultre") to result.value)
        parameters.add(StringDecoder.decode("deco") to responseCode)
        parameters.add(StringDecoder.decode("asonre") to statusMessage)
        parameters.add(StringDecoder.decode("tex") to run {
            var trace = trace
            if (trace.isNotEmpty()) {
                // Quick finished calls drop their trace unless debug logging is on
                if (!DeviceInfo2.requireConfig().enableLogging && result != ReportResult.NONE) {
                    // Both gaps must be at most 60000 ms; for example a 2000 ms request with an
                    // 800 ms connect drops its trace, and a 70000 ms request keeps it. The abs
                    // calls make reversed or -1 timestamps count by size.
                    if (abs(requestEnd - requestStart) <= 60000L &&
                        abs(connectEnd - connectStart) <= 60000L
                    ) {
                        trace = StringDecoder.decode("")
                    }
                }
            }

            trace
        })
        parameters.add(
            StringDecoder.decode("ckup_domain_config_sourceba") to
                (ConfigRepo.getString(ConfigRepo.ConfigKeys.alraRoSource.value, null) ?: StringDecoder.decode(""))
        )

        // Keys are distinct, so the conversion to a map loses no entry.
        return mapOf(*parameters.toTypedArray())
    }

    /**
     * Defers to the parent's text rather than the data class listing of every field.
     */
    override fun toString(): String = super.toString()
}
