/*
 * Describes the outcome of one network request as a reportable event for ReportManager. isEnabled
 * decides whether the event is sent, using a random sample against the settings threshold plus a
 * URL filter. getType names the event, and getParams flattens the URL, the SessionEntry timing
 * data, listener data, sizes and flags into a string map. Nested values that are missing fall back
 * to decoded default literals, so every key is present. equals and hashCode cover every
 * constructor value plus text.
 */
package net.ixredor

import app.net6.RequestContext
import app.belralia.ReportBase
import app.belralia.ReportManager
import app.netstat.SessionEntry
import app.strings.StringDecoder
import app.game3.ChatUtils
import net.zalrorix.ReportResult
import com.jalsazo.lib.raynet.base.utils.NetUrl
import kotlin.random.Random

class RequestMetrics(
    val url: NetUrl,//0
    val startTime: Long,//1
    val endTime: Long,//2
    val result: ReportResult,//3
    val decodeResult: String,//4
    val responseCode: Long,//5
    val reason: String,//6
    val service: String,//7
    val method: String,//8
    val connectionCode: Int,//9
    val timing: SessionEntry,//10
    val backupConfigSource: String,//11
) : ReportBase() {
    /**
     * Always null here, so the "tex" parameter always takes its decoded fallback.
     */
    val text: String? = null
    val eventName: String = "fl" + "_net_request_result"
    override fun isEnabled(): Boolean {
        // The inner return leaves isEnabled directly with the value computed inside run.
        return ReportManager.settings.run {
            // Random.nextInt(101) draws from 0 to 100 inclusive. With maxRetries = 30, 31 of the
            // 101 draws pass, about 30.7%. A value of 100 or more always passes and a negative
            // value never does. Because && short-circuits, filter only runs after the sample
            // passes.
            return maxRetries >= Random.nextInt(101) && filter(url.toString())
        }
    }

    override fun getType(): String{
        return eventName;
    }

    override fun getParams(): Map<String, String> {
        // A null pending route gives -1; otherwise each RequestContext kind maps to its RouteKind
        // value.
        val strategy = timing.pending?.let {
            // The when has no else branch, so it must stay exhaustive over RequestContext; a new
            // constant there stops this from compiling until it is mapped.
            when (it) {
                RequestContext.PERSISTENT -> RouteKind.PERSISTENT.value
                RequestContext.INCONSTANT -> RouteKind.INCONSTANT.value
                RequestContext.PERSISTENT_PRECEDE -> RouteKind.PERSISTENT_PRECEDE.value
                RequestContext.INCONSTANT_PRECEDE -> RouteKind.INCONSTANT_PRECEDE.value
            }
        } ?: -1
        // A port of -1 is reported through the decoded fallback instead of "-1". Each duration
        // comes from ChatUtils.positiveDuration on a start/end pair, with a nullable session
        // supplying nulls, and is then turned into text by longToString. Booleans, including the
        // foreground and data-save flags taken from timing, go through boolToFlag. The two version
        // entries use the same decoded literal, once raw and once through toVersionNumber.
        return mapOf(
            Pair(StringDecoder.decode("hemesc"), url.scheme),
            Pair(StringDecoder.decode("stho"), url.host),
            Pair(
                StringDecoder.decode("rtpo"),
                url.port.run { if (this != -1) this.toString() else StringDecoder.decode("") }),
            Pair(StringDecoder.decode("thpa"), url.path ?: StringDecoder.decode("")),
            Pair(StringDecoder.decode("thodme"), timing.session?.method ?: StringDecoder.decode("")),
            Pair(StringDecoder.decode("e_cacheus"), ChatUtils.boolToFlag(timing.session?.isCacheHit)),
            Pair(StringDecoder.decode("e_proxyus"), ChatUtils.boolToFlag(timing.session?.isUsedPoxy)),
            Pair(StringDecoder.decode("i_hostor"),
                timing.listener?.originalHost ?: StringDecoder.decode("")),
            Pair(StringDecoder.decode("ckup_keyba"),
                timing.listener?.regex ?: StringDecoder.decode("")),
            Pair(StringDecoder.decode("ckup_mapba"),
                timing.listener?.mapStr ?: StringDecoder.decode("")),
            Pair(
                StringDecoder.decode("s_durationdn"),
                ChatUtils.longToString(
                    ChatUtils.positiveDuration(
                        timing.session?.dnsStartTime,
                        timing.session?.dnsEndTime
                    )
                )

            ),
            Pair(StringDecoder.decode("nnect_ipco"),
                timing.session?.connectIp ?: StringDecoder.decode("")),
            Pair(
                StringDecoder.decode("rationdu"),
                ChatUtils.longToString(ChatUtils.positiveDuration(startTime, endTime))
            ),
            Pair(StringDecoder.decode("sultre"), result.value),
            Pair(StringDecoder.decode("deco"), decodeResult),
            Pair(StringDecoder.decode("sp_codere"), responseCode.toString()),
            Pair(StringDecoder.decode("asonre"), reason),
            Pair(StringDecoder.decode("tex"), text ?: StringDecoder.decode("")),
            Pair(StringDecoder.decode("q_servicere"), service),
            Pair(StringDecoder.decode("q_methodre"), method),
            Pair(StringDecoder.decode("nnectionco"), connectionCode.toString()),
            Pair(StringDecoder.decode("rategyst"), strategy.toString()),
            Pair(StringDecoder.decode("k_versd"), StringDecoder.decode("4.10-21.")),
            Pair(StringDecoder.decode("k_vercsd"), app.game3.ChatUtils.toVersionNumber(StringDecoder.decode("4.10-21."))),
            Pair(
                StringDecoder.decode("nnect_durationco"),
                ChatUtils.longToString(
                    ChatUtils.positiveDuration(
                        timing.session?.connectStartTime,
                        timing.session?.connectEndTime
                    )
                )
            ),
            Pair(
                StringDecoder.decode("_reused_connectionis"),
                ChatUtils.boolToFlag(timing.session?.isReuseConnect)
            ),
            Pair(
                StringDecoder.decode("s_durationtl"),
                ChatUtils.longToString(
                    ChatUtils.positiveDuration(
                        timing.session?.tlsStartTime,
                        timing.session?.tlsEndTime
                    )
                )
            ),
            Pair(
                StringDecoder.decode("otocolpr"),
                timing.session?.protocol ?: StringDecoder.decode("")
            ),
            Pair(
                StringDecoder.decode("quest_header_sizere"),
                ChatUtils.longToString(timing.session?.reqHeaderSize)
            ),
            Pair(
                StringDecoder.decode("quest_body_sizere"),
                ChatUtils.longToString(timing.session?.reqBodySize)
            ),
            Pair(
                StringDecoder.decode("sponse_header_sizere"),
                ChatUtils.longToString(timing.session?.respHeaderSize)
            ),
            Pair(
                StringDecoder.decode("sponse_body_sizere"),
                ChatUtils.longToString(timing.session?.respBodySize)
            ),
            Pair(StringDecoder.decode("_req_foregroundis"), ChatUtils.boolToFlag(timing.enabled)),
            Pair(StringDecoder.decode("_resp_foregroundis"), ChatUtils.boolToFlag(timing.active)),
            Pair(StringDecoder.decode("_data_saveis"), ChatUtils.boolToFlag(timing.closed)),
            Pair(StringDecoder.decode("ckup_domain_config_sourceba"), backupConfigSource),
        )
    }

    /**
     * The javaClass check makes an instance of a subclass unequal to a plain RequestMetrics even
     * when every field matches. timing and url are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RequestMetrics

        if (url != other.url) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (result != other.result) return false
        if (decodeResult != other.decodeResult) return false
        if (responseCode != other.responseCode) return false
        if (reason != other.reason) return false
        if (text != other.text) return false
        if (service != other.service) return false
        if (method != other.method) return false
        if (connectionCode != other.connectionCode) return false
        if (timing != other.timing) return false
        if (backupConfigSource != other.backupConfigSource) return false

        return true
    }

    /**
     * Uses the same fields in the same order as equals, with the usual 31 multiplier. A null text
     * adds 0, and connectionCode is added directly because it is already an Int. Objects that are
     * equal therefore hash alike.
     */
    override fun hashCode(): Int {
        var result1 = url.hashCode()
        result1 = 31 * result1 + startTime.hashCode()
        result1 = 31 * result1 + endTime.hashCode()
        result1 = 31 * result1 + result.hashCode()
        result1 = 31 * result1 + decodeResult.hashCode()
        result1 = 31 * result1 + responseCode.hashCode()
        result1 = 31 * result1 + reason.hashCode()
        result1 = 31 * result1 + (text?.hashCode() ?: 0)
        result1 = 31 * result1 + service.hashCode()
        result1 = 31 * result1 + method.hashCode()
        result1 = 31 * result1 + connectionCode
        result1 = 31 * result1 + timing.hashCode()
        result1 = 31 * result1 + backupConfigSource.hashCode()
        return result1
    }

    /**
     * Uses ReportBase's toString rather than listing the fields.
     */
    override fun toString(): String {
        return super.toString()
    }
}
