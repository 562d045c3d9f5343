/*
 * NetClient is a RequestEngine that must be set up by init before most calls work. init stores the
 * config and app context, passes config pieces to several shared singletons, and starts key
 * loading and IP-mapper updates on IO. It also builds the interceptor chain in a fixed order and
 * hands it to the ApiService found through getInstance, then sets started last. After that,
 * createRequest and createSimpleRequest encode their inputs on the calling thread and run a sender
 * on Dispatchers.IO, returning its Deferred. resolveId registers a persistent connection in the
 * SyncStore, and getUptime adds a stored time offset to the local clock.
 */
package app.net7

import android.app.Application
import android.content.Context
import android.os.Looper
import android.util.Base64
import app.api.ApiService
import app.api.SyncStore
import app.core4.AppContext
import com.jalsazo.lib.ralratia.RalraTia
import com.jalsazo.lib.cproxy.SendHTTPReq
import com.jalsazo.lib.raynet.base.utils.NetUrl
import com.jalsazo.lib.raynet.biz.utils.PubParamUtil
import com.jalsazo.lib.scommon.CompressType
import com.jalsazo.lib.scommon.PubPara
import com.jalsazo.lib.scommon.RPCReason
import app.cache2.NetConfig
import app.crypto.KeyManager
import app.font.FontUtils
import app.net6.ResultCallback
import app.filter.ActivityLifecycleTracker
import app.filter.AppLog
import app.filter.PushMessageCodec
import app.filter.RequestBuilder
import app.ui.UiUtils
import app.network5.CachedFetcher
import app.network5.EncryptInterceptor
import app.network5.GzipCompressInterceptor
import app.network5.LogInterceptor
import app.network5.ReportInterceptor
import app.network5.ServerTimeInterceptor
import app.ipmapper.DnsResolver
import app.ipmapper.IpMapper
import app.ipmapper.IpMapperUpdater
import app.net6.ServerResponse
import app.net6.RequestContext
import app.net6.MessagePacket
import serial.json.JsonCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.crypto.CryptoKeyInfo
import app.net6.Envelope
import app.net6.HostResolver
import app.net6.SuspendFunction
import app.net6.PayloadFormat
import app.net6.RequestOptions
import netcheck.NetCheck
import okio.ByteString
import netutil.PrefsHolder
import netutil.SequenceCounter
import net.renvanix.RequestEngine

class NetClient: RequestEngine {
    lateinit var context: Context
    /**
     * Volatile so that a thread calling a request method sees the write made at the end of init;
     * because it is set last, checks keep failing until the whole setup has run.
     */
    @Volatile
    var started = false
    lateinit var config: NetConfig
    /**
     * Resolved on the first read of coreService, which happens in init; if no ApiService is
     * registered, getInstance throws IllegalStateException at that point.
     */
    val serviceLazy = lazy {
        getInstance<ApiService>()
    }
    /**
     * Filled only by init, in this order: front extras, the five fixed interceptors,
     * LogInterceptor when debug is on, then post extras.
     */
    val interceptors = ArrayList<SuspendFunction>()

    val coreService: ApiService
        get() = serviceLazy.value

    /**
     * Returns 100008 for a null or empty token, 100001 for an empty url, and otherwise 0 right
     * away, before the background work runs, so failures in that coroutine never reach the return
     * value.
     */
    override fun resolveId(connectUrl: String): Int {
        requireStarted()
        val token = config.paramProvider?.token
        if (token.isNullOrEmpty()) {
            AppLog.logError(
                "NetworkManager",
                "persistent connect need token!"
            )
            return 100008
        }

        if (connectUrl.isEmpty()) {
            AppLog.logError(
                "NetworkManager",
                "persistent connect url invalid! $connectUrl"
            )
            return 100001
        }

        val realRequestUrl = NetUrl.Parser.parse(connectUrl)
        val token1 = config.paramProvider?.token
        CoroutineScope(Dispatchers.IO).launch {
            AppLog.logInfo("NetworkManager", "connect url:$realRequestUrl")
            // Bridges the continuation-taking KeyManager.fetchKey into the coroutine; the cast
            // throws ClassCastException if the result is not a CryptoKeyInfo, which ends this
            // coroutine without storing anything.
            val keyInfo = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                KeyManager.fetchKey(realRequestUrl.toString(), cont)
            } as CryptoKeyInfo
            // The request carries id 0, empty strings and the key as "keyId,cacheTag", so key id 7
            // with tag "a" gives "7,a".
            val lb =
                RequestBuilder.buildRequest(0L, "", "", CompressType.COMPRESS_TYPE_NONE, RPCReason.RPC_REASON_USER_ACTION, "",
                    "${keyInfo.keyId},${keyInfo.cacheTag}"
                )
            val store = getInstance<SyncStore>()
            val bin = RequestBuilder.createPubInput(context, config)
            // The SyncStore receives the url, the token and JSON encodings of both the public
            // parameters and the built request.
            store.store(realRequestUrl.toString(), token1, PayloadFormat.JSON, bin.serialize(bin, PayloadFormat.JSON), lb.encoder(lb, PayloadFormat.JSON))
        }
        return 0
    }

    /**
     * Serializes the public input as protobuf, decodes it as PubPara, and round-trips it through
     * Gson to get a plain map. There is no started check, so calling this before init throws
     * UninitializedPropertyAccessException on context.
     */
    override fun getExtras(): Map<String, Any> {
        val bin = RequestBuilder.createPubInput(context, config)
        val pubPara = PubPara.ADAPTER.decode(bin.serialize(bin, PayloadFormat.PROTOBUF))
        val toJson = PubParamUtil.GSON.toJson(pubPara)
        return PubParamUtil.GSON.fromJson(toJson, PubParamUtil.MAP_TYPE)
    }

    override fun init(app: Application, cfg: NetConfig) {
        // Once init has finished, later calls return here without touching the new Application or
        // config.
        if(started) return
        context = app.applicationContext
        this.config = cfg
        UiUtils.defaultHandler = cfg
        AppContext.application = app
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        FontUtils.initialized = cfg.enableDebug
        NetCheck.config = cfg.netCheckConfig
        RequestBuilder.createPubInput(context, cfg)
        KeyManager.keyRecord = cfg
        // Key loading is launched and not awaited, so init keeps going while the key is fetched.
        CoroutineScope(Dispatchers.IO).launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                KeyManager.ensureKeyInfo(KeyManager.INSTANCE, cont)
            }
        }
        // An explicit dnsResolveConfig wins; ipMapperConfig alone selects DnsResolver.INSTANCE;
        // with neither, null is passed.
        var dnsCacheConfig: HostResolver? = null
        if (cfg.dnsResolveConfig != null) {
            dnsCacheConfig = cfg.dnsResolveConfig
        } else if (cfg.ipMapperConfig != null) {
            dnsCacheConfig = DnsResolver.INSTANCE
        }

        getInstance<SyncStore>().schedule(context, cfg.enableVerifySsl, dnsCacheConfig, cfg.persistentConnectTimeout)

        cfg.frontExtraInterceptors?.let { interceptors.addAll(it) }
        interceptors.add(ServerTimeInterceptor())
        interceptors.add(GzipCompressInterceptor())
        interceptors.add(CachedFetcher())
        interceptors.add(EncryptInterceptor())
        interceptors.add(ReportInterceptor(app))
        if (cfg.enableDebug) {
            interceptors.add(LogInterceptor(config.paramProvider))
        }
        cfg.postExtraInterceptors?.let { interceptors.addAll(it) }
        // This is the first read of coreService, so the ApiService lookup happens here, and it
        // receives the full chain before reset is called.
        coreService.setItems(interceptors)
        coreService.reset()
        IpMapper.configStore = cfg
        IpMapper.prefs = PrefsHolder(context)
        // Runs with IpMapper's exception handler, so failures inside the updater go to that
        // handler and not to init.
        IpMapper.scope.launch(Dispatchers.IO + IpMapper.exceptionHandler,
            block = IpMapperUpdater(context, cfg, null) as suspend CoroutineScope.() -> Unit)
        // Set only after every step above has succeeded, so an exception earlier leaves the client
        // unstarted.
        started = true;
        AppLog.logInfo("NetworkManager", "RayNet was initialized. $this");

    }

    /**
     * Throws RuntimeException on any call made before init has set started.
     */
    private fun requireStarted() {
        if(!started)
            throw RuntimeException("RayNet was no initialized!")
    }

    // Looks up the implementation registered in RalraTia, creating and caching it on first use
    private inline fun <reified T : Any> getInstance(): T {
        // Every type is looked up under this same key, in both the cache and the route table.
        val key = "__app_joint_default"
        var instance: T? = null
        try {
            val ralraTia = RalraTia.RalraTiaHolder.instance
            // Checks the cache first; on a miss, the routed class is created with its no-arg
            // constructor and cached. Any Throwable is printed and ends in IllegalStateException
            // naming the type.
            var found = ralraTia.serviceCache.get(T::class.java, key) as? T
            if (found == null) {
                val clazz = ralraTia.serviceRoutes.get(T::class.java, key) as Class<*>?
                found = clazz?.newInstance() as? T
                if (found != null) {
                    ralraTia.serviceCache.put(T::class.java, key, found)
                }
            }
            instance = found
        } catch (th: Throwable) {
            th.printStackTrace()
        }
        return instance ?: throw IllegalStateException("Need impl ${T::class.java.simpleName} interface")
    }

    /**
     * Has no started check; it throws only if no SyncStore implementation can be found.
     */
    override fun registerCallback(msgType: String, callback: ResultCallback) {
        val store = getInstance<SyncStore>()
        store.put(msgType, callback)
    }

    override fun createRequest(url: String?, rawUrl: String?, reasonValue: Int, httpUrl: String?, httpMethod: Envelope?,
                               getUrlParams: Map<*, *>?, bizParams: ByteArray?, envelope: RequestContext?, format: PayloadFormat,
                               timeout: Long?, options: RequestOptions?, traceId: String?, route: ((ServerResponse) -> Unit)?
    ): Deferred<*> {
        if (!started)
            throw RuntimeException("RayNet was no initialized! $this")
        // Throws IllegalArgumentException only when both url and rawUrl are null.
        require(!(url == null && rawUrl == null)) { "no request url!" }
        // An unknown reason value falls back to RPC_REASON_NONE.
        val rpcReason = RPCReason.Companion.fromValue(reasonValue) ?: RPCReason.RPC_REASON_NONE
        // Read on the caller's thread, because inside async it would always be an IO thread.
        val main = Looper.myLooper() == Looper.getMainLooper()
        var compressType = CompressType.COMPRESS_TYPE_NONE
        var request = SendHTTPReq(url = httpUrl ?: "")
        // GZIP is chosen only for GET with non-empty query params or POST with a body. A GET with
        // an empty map, or any other method, keeps NONE and sends just the url.
        when (httpMethod) {
            Envelope.GET -> if (getUrlParams != null && getUrlParams.isNotEmpty()) {
                compressType = CompressType.COMPRESS_TYPE_GZIP
                // This is an unchecked cast, so keys or values that are not Strings fail only
                // later, when the query is used.
                request = request.copy(method = Envelope.GET.toString(), query = getUrlParams as Map<String, String>)
            }
            Envelope.POST -> if (bizParams != null) {
                compressType = CompressType.COMPRESS_TYPE_GZIP
                request = request.copy(method = Envelope.POST.toString(), body = ByteString.of(*bizParams))
            }
            else -> {}
        }
        // PROTOBUF uses the wire encoding and JSON uses the shared Gson adapter; both yield the
        // bytes passed to HttpProxyRequest.
        val toByteArray = when (format) {
            PayloadFormat.PROTOBUF -> request.encode()
            PayloadFormat.JSON -> JsonCodec.gson.getAdapter(
                SendHTTPReq::class.java
            ).toJson(request).toByteArray()
        }
        // Each call creates a new IO scope; null traceId, envelope, options and route fall back to
        // "", PERSISTENT_PRECEDE, MIDDLE and a no-op.
        return CoroutineScope(Dispatchers.IO).async {
            HttpProxyRequest(
                this@NetClient,
                compressType,
                rpcReason,
                traceId ?: "",
                timeout,
                url,
                rawUrl,
                envelope ?: RequestContext.PERSISTENT_PRECEDE,
                toByteArray,
                format,
                options ?: RequestOptions.MIDDLE,
                main,
                route ?: {}
            ).send()
        }
    }

    override fun createSimpleRequest(url: String?, rawUrl: String?, envelope: RequestContext?, serviceName: String?, methodName: String?,
                                     reasonValue: Int, bizParams: ByteArray?, format: PayloadFormat, timeout: Long?,
                                     options: RequestOptions?, traceId: String?, completion: ((ServerResponse) -> Unit)?
    ): Deferred<*> {
        if (!started)
            throw RuntimeException("RayNet was no initialized! $this")
        require(!(url == null && rawUrl == null)) { "no request url!" }
        val reason = RPCReason.Companion.fromValue(reasonValue) ?: RPCReason.RPC_REASON_NONE
        val main = Looper.myLooper() == Looper.getMainLooper()
        // A null or zero-length bizParams gives NONE; any other byte array gives GZIP.
        var compressType = CompressType.COMPRESS_TYPE_GZIP
        if (bizParams == null || bizParams.isEmpty()) {
            compressType = CompressType.COMPRESS_TYPE_NONE
        }
        return CoroutineScope(Dispatchers.IO).async {
            RequestSender(
                this@NetClient,
                serviceName ?: "",
                methodName ?: "",
                compressType,
                reason,
                traceId ?: "",
                timeout,
                url,
                rawUrl,
                envelope ?: RequestContext.PERSISTENT_PRECEDE,
                bizParams,
                format,
                options ?: RequestOptions.MIDDLE,
                main,
                completion ?: {}
            ).send()
        }
    }

    /**
     * Adds the stored offset to the local clock: local 1000 ms with diff 250 returns 1250. A
     * result of 0 or less is logged but still returned.
     */
    override fun getUptime(): Long {
        requireStarted()
        val local = System.currentTimeMillis()
        val serverTimeDiff = SequenceCounter.counter
        val diff = serverTimeDiff.get()
        val result = local + diff
        if (result <= 0) {
            AppLog.logError(
                "ServerTimeHolder",
                "get invalid time: resultTime=$result, localTime=$local, serverLocalTimeDiff=$serverTimeDiff, diff=$diff"
            )
        }

        return result
    }

    override fun flush() {
        // The SyncStore state is read and the result is discarded.
        getInstance<SyncStore>().getState()
    }

    /**
     * Both function casts are unchecked because of erasure, so a wrong type fails only when the
     * callback is invoked. The secondary callback goes to all three handlers, while the primary
     * reaches only DecompressHandler.
     */
    override fun bindListeners(pushDes: String, primary: Function1<*, *>?, secondary: Function1<*, *>?) {
        val callback = primary as (MessagePacket) -> Unit
        val discardingCallback = secondary as (String) -> Unit
        // pushDes must be Base64 without line wraps; malformed input makes Base64.decode throw
        // IllegalArgumentException before decoding starts.
        PushMessageCodec.decodeMessage(
            Base64.decode(pushDes, Base64.NO_WRAP),
            null,
            NotifyForwarder(discardingCallback),
            DecompressHandler(discardingCallback, callback),
            StringCallbackAdapter(discardingCallback)
        )
    }
}
