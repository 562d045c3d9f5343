/*
 * Holds shared state for fetching a domain-to-IP mapping: the current mapping, the preferences it
 * is saved to, an IO coroutine scope and a lazily resolved RequestEngine. MapperResponseHandler
 * replaces cachedMapper and reads prefs, so prefs must be assigned before a response arrives.
 * Failures end as a log line plus a ReportManager report.
 */
package app.ipmapper

import app.cache2.NetConfig
import app.filter.AppLog
import app.net6.PayloadFormat
import app.belralia.ErrorReport
import app.belralia.ReportBase
import app.belralia.ReportManager
import app.strings.StringDecoder
import com.jalsazo.lib.ralratia.RalraTia
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import net.renvanix.RequestEngine
import netutil.PrefsHolder

object IpMapper {

    public lateinit var configStore: NetConfig

    /**
     * Logs the full stack trace under the IpMapper tag and sends the same text as an ErrorReport.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        val errorMsg = throwable.stackTraceToString()
        AppLog.e("IpMapper", errorMsg)
        ReportManager.send(
            ErrorReport(
                "IpMapper", errorMsg
            )
        )
    }
    @JvmField
    val serializationFormat = PayloadFormat.PROTOBUF
    /**
     * Reading this before assignment throws, and the handler reads it outside its try block.
     */
    lateinit var prefs: PrefsHolder
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO)

    // Resolves the registered RequestEngine implementation through RalraTia, caching a new instance if needed
    @JvmField
    val implLazy = lazy {
        // Moves the literal's last two characters to the front; both lookups below use this one
        // key.
        val mainKey = ("app_joint_default__".substring(17, 19) + "app_joint_default__".substring(0, 17))
        var service: RequestEngine? = null
        try {
            val ralraTia = RalraTia.RalraTiaHolder.instance
            val manager = ralraTia.serviceCache
            val loadedContainer = manager?.get(RequestEngine::class.java, mainKey) as? RequestEngine
            // A cached instance wins; otherwise the routed class is instantiated reflectively and
            // put into the cache.
            service = loadedContainer ?: ((ralraTia.serviceRoutes
                .get(RequestEngine::class.java, mainKey) as Class<*>?)?.newInstance() as? RequestEngine)
                ?.also { loadedClass ->
                    ralraTia.serviceCache?.put(RequestEngine::class.java, mainKey, loadedClass)
                }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Lookup errors are only printed, so they surface here; lazy keeps no thrown result, so
        // every later read retries.
        service ?: throw IllegalStateException("Need impl " + RequestEngine::class.java.name + " interface")
    }

    /**
     * Argument order differs from IpListResult: host fills domains, rstCode httpCode, status
     * errorCode.
     */
    fun reportFailure(rstCode: String, status: String, msg: String, host: String) {
        ReportManager.send(IpListResult(host, rstCode, status, msg))
        AppLog.e("IpMapper", msg)
    }

    @JvmField
    var cachedMapper: DomainIpMap = DomainIpMap()

    data class IpListResult(
        val domains: String,
        val httpCode: String,
        val errorCode: String,
        val errorMsg: String
    ) : ReportBase() {

        override fun getType() = "fl_dns_remote_ip_list_request_result"

        // Keys come from StringDecoder; the map always holds these four entries.
        override fun getParams(): Map<String, String> =
            mapOf(
                Pair(StringDecoder.decode("jectob"), domains),
                Pair(StringDecoder.decode("sultre"), httpCode),
                Pair(StringDecoder.decode("ror_codeer"), errorCode),
                Pair(StringDecoder.decode("ror_messageer"), errorMsg)
            )

    }

}
