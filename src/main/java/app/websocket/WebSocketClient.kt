/*
 * Keeps a single OkHttp RealWebSocket connection alive for the app: it first fetches a server
 * address over HTTP, then builds a signed query string from the configured headers and opens the
 * socket while holding a mutex. OkHttp listener callbacks update a shared status, which notifies
 * every CompletionCallback in listeners. Opens, closes and failures are passed to
 * ReconnectManager, and binary frames go to RequestManager. Callbacks from a socket that has since
 * been replaced are dropped through isStale. The fetched address is cached in url until disconnect
 * clears it, so the next connect fetches a fresh one.
 */
package app.websocket

import android.security.NetworkSecurityPolicy
import app.charmap.SingleResourceFactory
import app.config13.UserRepository
import app.device.JsonUtils
import app.exception.ExceptionRethrower
import app.files.SystemUtils
import app.flags.StringAppender
import app.flags.StringDecoder
import app.kv.ViewUtils
import app.report.RequestSigner
import app.websocket.WsChannel.CompletionCallback
import app.interceptor.RequestInterceptor
import com.jalsazo.lib.ralratia.ServiceLocator
import app.user3.UserManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import jalsazo.camvideo.live.lib_commons.websocket.data.AliveStatus
import jalsazo.camvideo.live.lib_commons.websocket.data.RequestParam
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * @see 基于okhttp的webSocket客户端
 */
class WebSocketClient :
    WebSocketListener(),
    RequestSender {

    /**
     * Receives onConnected, onDisconnected and onException from the listener callbacks below.
     */
    private val reconnectManager = ReconnectManager(this)

    // OkHttpClient 延迟初始化
    private val okHttpClient by lazy {
        // Shared by every connection attempt, so the interceptor and the 15-second timeouts also
        // apply to the WebSocket upgrade request.
        OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * Replaced on each doConnect and nulled by disconnect; send and isStale both read it.
     */
    private var webSocket: RealWebSocket? = null

    /**
     * Created only when the first binary frame arrives.
     */
    private val messageProcessor by lazy { RequestManager(this) }

    /**
     * updateStatus calls onComplete on each entry for every status change it accepts.
     */
    private val listeners = ArrayList<CompletionCallback>()

    /**
     * An empty value means no server address has been fetched yet.
     */
    private var url: String = ""

    /**
     * Serializes the socket swap in doConnect with the close in disconnect.
     */
    private val mutex = Mutex()

    /**
     * Written only through the synchronized updateStatus; getAliveStatus reads it without locking.
     */
    private var status: AliveStatus = AliveStatus.Idle

    /**
     * isReady gates connect, and getHeaders supplies the query parameters.
     */
    private val config by lazy { ServiceLocator.get(ClientConfig::class.java) }

    @get:JvmName("lazyScope")
    private val scope by lazy {
        // IO dispatcher combined with ExceptionRethrower; getScope exposes the same scope.
        CoroutineScope(Dispatchers.IO) + ExceptionRethrower(CoroutineExceptionHandler)
    }

    private val started = AtomicBoolean(false)

    /**
     * Returns false when no socket is current, for example after disconnect, so close callbacks
     * from that socket still update the status.
     */
    private fun isStale(socket: WebSocket): Boolean {
        val current = this.webSocket
        return current != null && current !== socket
    }

    init {
        System.currentTimeMillis()
    }

    /**
     * 连接
     */
    suspend fun doConnect() {
        // Returns at once if an address is already cached; url stays empty if fetching fails.
        fetchServerUrl()

        if (url.isEmpty()) {
            SystemUtils.logError("ca" + "nnot connect to empty url")
            return
        }

        mutex.withLock {
            // Re-read inside the lock because disconnect may have emptied url while this call was
            // waiting.
            val serverUrl = url
            if (serverUrl.isNotEmpty()) {
                // Connecting is one of the two states updateStatus accepts even while the status
                // is Disable.
                updateStatus(AliveStatus.Connecting, 0)
                UserRepository.allowCleartextTraffic(true)
                // A fresh RealWebSocket is built on every attempt; any earlier socket is cancelled
                // once its reference is replaced, so its last callbacks are seen as stale.
                val previous = webSocket
                webSocket = createWebSocket(serverUrl)
                previous?.cancel()
                webSocket?.let { connect ->
                    try {
                        SystemUtils.logIfEnabled("we" + "bSocket execute connect")
                        System.currentTimeMillis()
                        // The handshake runs asynchronously and its failures arrive through
                        // onFailure; only an exception thrown synchronously is caught here.
                        connect.connect(okHttpClient)
                    } catch (e: IllegalStateException) {
                        SystemUtils.logError("co" + "nnect error, $e")
                    }
                }

            } else {
                SystemUtils.logError("em" + "pty url rejected, maybe disconnect")
            }
        }
    }

    /**
     * 主动断开
     */
    suspend fun disconnect() {
        mutex.withLock {
            try {
                // Code 1000 is a normal closure; onClosing and onClosed arrive later and are not
                // stale, because webSocket is nulled right after.
                webSocket?.close(1000, "cl" + "ient disconnect")
            } catch (e: IllegalStateException) {
                SystemUtils.logError("di" + "sconnect error, $e")
            }

            webSocket = null
        }
        // Clearing the address forces the next doConnect to fetch a new one.
        url = ""
    }

    /**
     * 已登录时在协程中发起连接
     */
    override fun connect() {

        if (!config.isReady()) {
            SystemUtils.logDebug(
                "t login, connect rejectno".substring(23, 25) + "t login, connect rejectno".substring(0, 23)
            )
            return
        }

        // Returns immediately; overlapping launches run one at a time on the mutex, and each
        // replaces the previous socket.
        scope.launch {
            doConnect()
        }

    }


    /**
     * 发送消息
     */
    override fun send(param: RequestParam): Boolean {
        // Returns false when there is no socket; otherwise returns OkHttp's enqueue result, which
        // is false once the socket is closing or its outgoing queue is full.
        webSocket?.let { socket ->
            val text = JsonUtils.toJson(param)
            val builder = StringBuilder()
            StringAppender.appendRotated("nd data se", 8, 10, "nd data se".substring(0, 8), builder)
            SystemUtils.logIfEnabled(builder.append(text).toString())
            return socket.send(text)
        }
        return false
    }

    override fun getAliveStatus(): AliveStatus = status

    @Synchronized
    fun updateStatus(newStatus: AliveStatus, code: Int) {
        if (status == AliveStatus.Disable
            && newStatus != AliveStatus.Idle
            && newStatus != AliveStatus.Connecting
        ) {
            return
        }

        status = newStatus
        // Listeners run synchronously while this object's monitor is held.
        listeners.forEach { it.onComplete() }
    }

    private fun createWebSocket(serverUrl: String): RealWebSocket {

        SystemUtils.logIfEnabled(StringDecoder.decode("eate web socketcr"))
        // 获取请求头参数
        // 1. 获取原始 headers
        val headers = config.getHeaders()

        // 获取转换之前的 uid
        val headerUid = headers[StringDecoder.decode("dui")]
        // A null or empty uid is filled from UserManager before signing, so the signature covers
        // it.
        if (headerUid.isNullOrEmpty()) {
            // 获取最新的 uid
            val latestUid = UserManager.getUid()
            SystemUtils.logIfEnabled(StringDecoder.decode("eate web socket uid empty cr") + latestUid)
            headers[StringDecoder.decode("dui")] = latestUid
        }
        SystemUtils.logIfEnabled(headers.toString())

        // 2. 获取已添加签名的参数
        val signedParams = RequestSigner.signParams(headers) as Map<String, String?>

        // 3. signedParams 拼接URL
        val sb = StringBuilder()
        // Pairs with blank keys or null values are skipped; only values are URL-encoded.
        for ((key, value) in signedParams) {
            if (!key.isBlank() && value != null) {
                sb.append(
                    "$key="
                        + URLEncoder.encode(value, "UT" + "F-8") + "&"
                )
            }
        }
        // Drops the trailing "&": {a=1, b="x y"} gives "a=1&b=x+y&", then "a=1&b=x+y". With no
        // pairs, the length stays 0.
        sb.setLength(
            if (sb.length - 1 < 0) 0 else sb.length - 1
        )
        val query = sb.toString()
        // 拼接成最终的 web socket url
        val url = "$serverUrl?$query"
        val request: Request =
            Request.Builder()
                .url(url)
                .build()
        // Arguments in order: a new TaskRunner on the shared backend, this object as the listener,
        // a Random for frame masks, a 10000 ms ping interval, no negotiated extensions, and a
        // 1024-byte minimum deflate size.
        return RealWebSocket(
            TaskRunner(TaskRunner.INSTANCE.backend),
            request,
            this,
            Random(),
            10000L,
            null,
            1024L
        )
    }

    override fun getScope(): CoroutineScope = scope

    suspend fun fetchServerUrl() {
        if (url.isNotEmpty()) {
            return // 如果已经拿到URL，就不再请求
        }
        val rp = BaseUrlHolder.baseUrl.value + "ws" + "/get_server"
        // Suspends until WsUrlCallback resumes the continuation with the address, or with an empty
        // string on failure.
        val serverUrl = suspendCoroutine<String> { cont ->
            try {
                val client = ViewUtils.createHttpClient()
                SystemUtils.logIfEnabled("ws" + "lReq client suc")
                // 执行异步调用
                val callback = WsUrlCallback(cont)
                val request = Request.Builder().url(rp).post(FormBody.Builder().build()).build()
                SystemUtils.logIfEnabled("ws" + "lReq make req $rp")
                client.newCall(request).enqueue(callback)
            } catch (e: Throwable) {
                SystemUtils.logIfEnabled("ws" + " request error ${e.message}")
                e.stackTrace
                // An empty result leads the code below to log and leave url unset.
                cont.resume("")
            }
        }
        // Leaving url empty makes doConnect stop before opening a socket.
        if (serverUrl.isEmpty()) {
            SystemUtils.logError(
                "nnot get websocket urlca".substring(22, 24) + "nnot get websocket urlca".substring(0, 22)
            )
            return
        }
        val builder = StringBuilder()
        StringAppender.appendRotated("t server url ge", 13, 15, "t server url ge".substring(0, 13), builder)
        SystemUtils.logIfEnabled(builder.append(serverUrl).toString())
        url = serverUrl
    }


    // WebSocketListener callbacks
    override fun onOpen(
        webSocket: WebSocket,
        response: Response
    ) {
        if (isStale(webSocket)) return
        SystemUtils.logIfEnabled(
            StringDecoder.decode("bsocket open\uff0ccode:we") + response.code +
                StringDecoder.decode("msg:, ") + response.message
        )
        // The status is set and reported before ReconnectManager is told the connection succeeded.
        updateStatus(AliveStatus.Ready, response.code)
        reportStatus(StringDecoder.decode("_openon"), response.code.toString(), "")
        reconnectManager.onConnected()
    }

    /**
     * Text frames are only logged and never reach RequestManager.
     */
    override fun onMessage(webSocket: WebSocket, output: String) {
        SystemUtils.logIfEnabled(
            "m on message text ka".substring(18, 20) + "m on message text ka".substring(0, 18) + output
        )
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        val builder = StringBuilder()
        StringAppender.appendRotated(
            "m on message bytes ka", 19, 21, "m on message bytes ka".substring(0, 19), builder
        )
        SystemUtils.logIfEnabled(builder.append(bytes).toString())
        messageProcessor.handleResponse(bytes)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        if (isStale(webSocket)) return
        SystemUtils.logIfEnabled(
            "m onClosing, code:ka".substring(18, 20) + "m onClosing, code:ka".substring(0, 18) + code +
                "reason:, ".substring(7, 9) + "reason:, ".substring(0, 7) + reason
        )
        // Reconnection is not triggered here; it waits for onClosed.
        updateStatus(AliveStatus.Closing, code)
        SystemUtils.logIfEnabled("be" + "foreDisconnect($code):" + " " + reason)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        if (isStale(webSocket)) return
        SystemUtils.logIfEnabled(
            StringDecoder.decode("m onClosed, code:ka") + code + StringDecoder.decode("reason:, ") + reason
        )
        updateStatus(AliveStatus.Closed, code)
        reportStatus(StringDecoder.decode("_closedon"), code.toString(), reason)
        reconnectManager.onDisconnected(code, reason)
    }

    override fun onFailure(
        webSocket: WebSocket,
        t: Throwable,
        response: Response?
    ) {
        if (isStale(webSocket)) return
        val builder = StringBuilder()
        StringAppender.appendRotated(
            "m on fail\uff0c response code:ka", 25, 27,
            "m on fail\uff0c response code:ka".substring(0, 25), builder
        )
        builder.append(response?.code)
        StringAppender.appendRotated("msg:, ", 4, 6, "msg:, ".substring(0, 4), builder)
        SystemUtils.logError(builder.append(response?.message).toString(), t)
        // Uses 0 as the code when the failure came without an HTTP response.
        updateStatus(AliveStatus.Failure, response?.code ?: 0)
        reconnectManager.onException(t, response)
    }

    companion object {
        @JvmStatic
        fun reportStatus(target: String, resp: String, reason: String) {
            val event = StringDecoder.decode("_connectws")
            ServiceLocator.get(SingleResourceFactory::class.java)
                .create(event).apply {
                    put(StringDecoder.decode("tion_typeac"), target)
                    put(StringDecoder.decode("asonre"), resp)
                    put(StringDecoder.decode("fererre"), reason)
                    // 非加密流量支持状态
                    if (reason.startsWith(StringDecoder.decode("EARTEXTCL"))) {
                        put(
                            StringDecoder.decode("tp_perht"),
                            NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted
                                .toString()
                        )
                    }

                }.send()
        }

    }

}
