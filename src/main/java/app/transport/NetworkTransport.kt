/*
 * Sends messages over a websocket held by ConnectionManager and over HTTP POSTs made with a lazily
 * built OkHttpClient, all behind the SyncStore interface. schedule has to run first. It assigns
 * the lateinit config factory and can reload the backup-domain config sources. It also builds the
 * websocket client with DNS, hostname-verifier, logging and ping settings, and registers a network
 * callback. sendSigned and upload depend on that state. When either fails, it stores the URL's
 * backup-domain record in SessionRegistry.sessions so a later attempt can use it. getState and
 * store launch coroutines that no caller waits on.
 */
package app.transport

import app.api.SyncStore
import app.alraro.RemoteConfig2 as ConfigRepo
import app.alraro.DomainConfigFetchJob
import app.alraro.ConfigRepository as RemoteConfigManager
import app.callback.PersistentRequestResult
import app.callback.ResponseCallback
import app.config8.CloudflareClient
import app.config8.LocalConfigSource
import app.config8.RemoteConfigSource
import app.connect.ConnectManager
import app.connect.ConnectResult
import app.connect.ConnectionManager
import app.dns2.OptimizedDns
import app.dns2.ResolverDns
import app.dns2.SystemDns
import app.font.FontUtils
import app.filter.AppLog
import app.filter.SessionRegistry
import app.filter.RequestErrors
import app.http.HttpResult
import app.logging.HttpLogger
import app.net.interceptor.AlraRoInterceptor
import app.net6.HostResolver
import app.net6.PayloadFormat
import app.net6.ResultCallback
import app.net8.InterceptorProvider
import app.net8.OkHttpClientFactory
import app.net8.TlsSocketFactories
import app.netstat.ConnectInfo
import app.network6.TimingEventListener
import app.network7.AlraRoInterceptor as NetworkAlraRoInterceptor
import rpc.bridge.RpcSender
import app.strings.RotatedAppender
import app.text.StringCodec
import app.text.TextJoiner
import app.text.TextStarter
import app.util.RotatedText
import app.ui.UiUtils

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.TimeUnit

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Dns
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor

import okio.ByteString.Companion.toByteString

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.util.Base64

import com.jalsazo.lib.ralratia.RalraTia
import com.jalsazo.lib.raynet.okhttp.connection.http.CustomHostnameVerifier

/**
 * 基于 websocket 与 http 的消息收发实现
 */
class NetworkTransport : SyncStore {
    /**
     * Assigned only in schedule; upload reads it, so calling upload first throws
     * UninitializedPropertyAccessException. The factory's app field caches the one HTTP client
     * that upload builds.
     */
    lateinit var config: OkHttpClientFactory
    @JvmField
    var callback: ResponseCallback? = null
    /**
     * Created with the transport and reused across schedule calls. It holds the websocket client,
     * the per-URL listener deques, the ping interval and the connectivity registration.
     */
    val connectionManager: ConnectionManager = ConnectionManager()

    // 绑定callback
    override fun setListener(listener: RpcSender) {
        // Replaces any earlier listener; only one is kept.
        callback = listener
    }

    // 注册 websocket 回调
    override fun put(url: String, listener: ResultCallback) {
        // The first registration for a URL creates its deque. Registering the same listener twice
        // stores it twice, because nothing checks for duplicates.
        connectionManager.listeners.getOrPut(url) { ConcurrentLinkedDeque() }.add(listener)
    }

    // 发送socket消息
    override suspend fun sendSigned(
        url: String, format: PayloadFormat, payload: ByteArray, extra: ByteArray?
    ): PersistentRequestResult {
        // If connect throws, the backup domain for this URL is recorded before rethrowing, so a
        // later attempt can pick it up from SessionRegistry.
        val result: ConnectResult = try {
            connectionManager.connect(url)
        } catch (e: Throwable) {
            // 连接失败时保存备用域名配置
            val alraRo = connectionManager.findAlraRo(url)
            if (alraRo != null) {
                AppLog.warn(
                    StringCodec.decode("nnectionManagerCo"),
                    StringCodec.decode("ror, save er") + url + StringCodec.decode("ackupDomainConfig:  b") + alraRo
                )
                SessionRegistry.sessions[url] = alraRo
            }
            throw e
        }

        // There are four outcomes. A failure with no session returns code 100010. A failure with a
        // control value returns that control. A failure with an error rethrows it. A failure with
        // none of these still tries to send on the session below.
        val session = result.owner
        if (!result.success) {
            if (session == null) {
                // A missing session is reported as a result rather than thrown, together with
                // whatever backup-domain record the manager currently has for the URL.
                return PersistentRequestResult(
                    isSuccess = false,
                    netCode = 100010,
                    alraRoInfo = connectionManager.findAlraRo(url)
                )
            }
            val control = result.control
            if (control != null) {
                return PersistentRequestResult(
                    isSuccess = false,
                    control = control,
                    alraRoInfo = connectionManager.findAlraRo(url)
                )
            }
            val error = result.error
            // 继续抛出异常
            if (error != null) {
                throw error
            }
        }

        // 消息格式：1 字节类型 + 4 字节小端长度 + 内容 + 附加内容
        val packet = ArrayList<Byte>()
        // Worked frame: a JSON payload of 3 bytes a,b,c with no extra becomes 1, 3,0,0,0, a,b,c,
        // which is 8 bytes.
        when (format) {
            PayloadFormat.JSON -> packet.add(1.toByte())
            PayloadFormat.PROTOBUF -> packet.add(0.toByte())
        }
        // Only the payload length is encoded; a 300-byte payload gives the length bytes
        // 0x2C,0x01,0x00,0x00.
        val buf = ByteBuffer.allocate(4)
        //设置大小端顺序
        buf.order(ByteOrder.LITTLE_ENDIAN)
        // On a freshly allocated buffer the position is already 0, so this leaves it unchanged
        // before putInt.
        buf.rewind()
        //写出一个int型的数据到该缓冲区
        buf.putInt(payload.size)
        // array() returns the buffer's 4-byte backing array, which is exactly the little-endian
        // length just written.
        val sizeBytes = buf.array()
        packet.addAll(sizeBytes.asList())
        packet.addAll(payload.toList())
        // Extra bytes have no length prefix, so a receiver can only find them as whatever follows
        // the declared payload length.
        if (extra != null) {
            packet.addAll(extra.toList())
        }

        if (session != null) {
            val bytes = packet.toByteArray()
            // Reports false both when the session has no socket and when send rejects the frame,
            // so both cases end in the IOException below.
            val sent: Boolean = session.webSocket?.send(bytes.toByteString(0, bytes.size)) ?: false
            val logBuilder = StringBuilder()
            TextJoiner.appendValue(logBuilder, session.url, "end message  s")
            AppLog.debug(
                StringCodec.decode("bSocketWe"),
                logBuilder.append(
                    if (sent) StringCodec.decode("ccess, size su") + bytes.size
                    else StringCodec.decode("il! socket:fa") + session.webSocket + StringCodec.decode("state, ") + session.state
                ).toString()
            )
            // Only a frame that was actually accepted returns success; every other path reaching
            // here throws.
            if (sent) {
                return PersistentRequestResult(isSuccess = true, alraRoInfo = connectionManager.findAlraRo(url))
            }
        }
        // The thrown message includes the URL so callers can tell which endpoint failed.
        val messageBuilder = TextStarter.start(url)
        val message = RotatedText.appendAndBuild(
            "end message fail! s", 17, 19, "end message fail! s".substring(0, 17), messageBuilder
        )
        throw IOException(message)
    }

    // 发送 http 消息
    override suspend fun upload(
        url: String,
        token: String?,
        format: PayloadFormat,
        headerBytes: ByteArray,
        extraHeaderBytes: ByteArray,
        bodyBytes: ByteArray?
    ): Any? = suspendCancellableCoroutine<HttpResult> { continuation ->
        val type = format.toString().toMediaType()
        // A null body is sent as an empty body of the given media type, so the request is always a
        // POST with a body.
        val data = bodyBytes ?: ByteArray(0)
        val body = data.toRequestBody(type)

        // Header values must be single-line text. JSON bytes are sent as UTF-8 text, and PROTOBUF
        // bytes are Base64 with NO_WRAP so no line breaks enter the header.
        val request = Request.Builder().url(url)
            .header(
                StringCodec.decode("Pubpara-BinX-"),
                when (format) {
                    PayloadFormat.JSON -> String(headerBytes, Charsets.UTF_8)
                    PayloadFormat.PROTOBUF -> Base64.encodeToString(headerBytes, Base64.NO_WRAP)
                }
            )
            .header(
                StringCodec.decode("Reqcontrol-BinX-"),
                when (format) {
                    PayloadFormat.JSON -> String(extraHeaderBytes, Charsets.UTF_8)
                    PayloadFormat.PROTOBUF -> Base64.encodeToString(extraHeaderBytes, Base64.NO_WRAP)
                }
            )
            .post(body)

        // The token header is added only when a token is given; header() replaces any existing
        // value for that name.
        if (token != null) {
            request.header(StringCodec.decode("Token-BinX-"), token)
        }

        // The client is built once and kept in factory.app. The lock on the factory stops two
        // concurrent uploads from each building and storing a separate client.
        val factory = config
        // 首次使用时创建 http client
        val client: OkHttpClient = synchronized(factory) {
            // Every upload after the first reuses the stored client, so the enableHTTP3 choice is
            // fixed by the first upload after schedule creates a new factory.
            val current = factory.app
            if (current != null) {
                current
            } else if (UiUtils.defaultHandler!!.enableHTTP3) {
                val key = "__" + "app_joint_default"
                // The provider is looked up in the service cache first. Otherwise its routed class
                // is instantiated with newInstance and cached. Any throwable during lookup is
                // printed and treated as no provider.
                val provider: InterceptorProvider? = try {
                    val ralraTia = RalraTia.RalraTiaHolder.instance
                    val cached = ralraTia.getServiceCache()?.get(InterceptorProvider::class.java, key)
                    var found = cached as? InterceptorProvider
                    if (found == null) {
                        val implClass = ralraTia.getServiceRoutes().get(InterceptorProvider::class.java, key) as Class<*>?
                        found = implClass?.newInstance() as? InterceptorProvider
                        if (found != null) {
                            ralraTia.getServiceCache()?.put(InterceptorProvider::class.java, key, found)
                        }
                    }
                    found
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                if (provider == null) {
                    // Throwing here leaves factory.app null, so the next upload tries to build the
                    // client again.
                    throw IllegalArgumentException("en" + "able Http3 need depend lib \"raynet-support-h3\"")
                }
                // The HTTP/3 client gets the provider's interceptor; the other branch attaches
                // TimingEventListener.instance instead.
                val built = factory.okHttpSetup().addInterceptor(provider.createInterceptor()).build()
                factory.app = built
                built
            } else {
                val built = factory.okHttpSetup().eventListener(TimingEventListener.instance).build()
                factory.app = built
                built
            }
        }

        // execute below blocks the thread that called upload until the response arrives.
        // Cancelling the coroutine cancels the call, which makes execute throw.
        val call = client.newCall(request.build())
        continuation.invokeOnCancellation { call.cancel() }

        // Seeds an entry for this call before it runs, so the result builders below can read a
        // ConnectInfo for it.
        TimingEventListener.callTimings[call] = ConnectInfo(0)
        NetworkAlraRoInterceptor.callRecords.get(call)

        try {
            // use closes the response once the HttpResult is built, including its body.
            val result = call.execute().use { response ->
                if (response.code == 200) {
                    // Format choice: a missing Content-Type subtype gives JSON. A subtype is
                    // treated as PROTOBUF only if PROTOBUF's text ends with it, compared
                    // case-sensitively. Any other subtype also gives JSON.
                    val subtype = response.body?.contentType()?.subtype
                    val rspControl = response.headers[StringCodec.decode("Rspcontrol-BinX-")]
                    // A 200 reply without the control header is turned into code 100009 with no
                    // body, timing or record attached.
                    if (!rspControl.isNullOrEmpty()) {
                        HttpResult(
                            response.code,
                            response.message,
                            rspControl.toByteArray(Charsets.UTF_8),
                            response.body?.bytes(),
                            if (subtype == null || !PayloadFormat.PROTOBUF.toString().endsWith(subtype, false)) {
                                PayloadFormat.JSON
                            } else {
                                PayloadFormat.PROTOBUF
                            },
                            TimingEventListener.callTimings[call],
                            NetworkAlraRoInterceptor.callRecords[call]
                        )
                    } else {
                        AppLog.error(
                            StringCodec.decode("nnectionManagerCo"),
                            StringCodec.decode("sponse control was null or emptyre")
                        )
                        HttpResult(
                            100009,
                            StringCodec.decode("sponse control was null or empty, http code = re") + response.code
                        )
                    }
                } else {
                    // Non-200 replies keep the HTTP code and put the status message and body text
                    // into the message, plus the timing and record for the call.
                    HttpResult(
                        response.code,
                        StringBuilder()
                            .append("g:ms".substring(2, 4) + "g:ms".substring(0, 2))
                            .append(response.message)
                            .append("body:, ".substring(5, 7) + "body:, ".substring(0, 5))
                            .append(response.body?.byteString()?.string(Charsets.UTF_8))
                            .toString(),
                        connectInfo = TimingEventListener.callTimings[call],
                        alraRo = NetworkAlraRoInterceptor.callRecords[call]
                    )
                }
            }
            // The result is delivered from a new IO coroutine, and only if the call was not
            // cancelled.
            CoroutineScope(Dispatchers.IO).launch {
                if (!call.isCanceled()) {
                    continuation.resume(result)
                }
            }
        } catch (e: Throwable) {
            // 请求失败时保存备用域名配置并记录错误
            val alraRo = NetworkAlraRoInterceptor.callRecords[call]
            if (alraRo != null) {
                AppLog.warn(
                    StringCodec.decode("nnectionManagerCo"),
                    StringCodec.decode("ror, save er") + url + StringCodec.decode("ackupDomainConfig:  b") + alraRo
                )
                SessionRegistry.sessions[url] = alraRo
            }
            val errorText = e.stackTraceToString()
            // Only the latest stack trace per URL is kept; each failure overwrites the previous
            // one.
            RequestErrors.lastErrors[url] = errorText
            AppLog.error(
                "nnectionManagerCo".substring(15, 17) + "nnectionManagerCo".substring(0, 15),
                "constantRequest error: in".substring(23, 25) + "constantRequest error: in".substring(0, 23) + errorText
            )
            // An exception from a cancelled call is not rethrown; only on that path is the call's
            // timing entry removed.
            if (!call.isCanceled()) {
                throw e
            }
            TimingEventListener.callTimings.remove(call)
        } finally {
            // Runs on every path, so callRecords never keeps an entry for a finished call.
            NetworkAlraRoInterceptor.callRecords.remove(call)
        }
    }

    /**
     * Delegates to the connection manager unchanged.
     */
    override fun resolve(key: String, value: Enum<*>): Enum<*> {
        return connectionManager.resolve(key, value)
    }

    override fun schedule(
        context: Context, isDebug: Boolean, customDns: HostResolver?, pingInterval: Long
    ) {
        // Fails fast before any state is set, so a missing provider leaves config unassigned and
        // upload unusable.
        if (UiUtils.defaultHandler!!.enableHTTP3) {
            // 检查 h3 实现是否已注册
            val key = "app_joint_default__".substring(17, 19) + "app_joint_default__".substring(0, 17)
            val provider: InterceptorProvider? = try {
                val ralraTia = RalraTia.RalraTiaHolder.instance
                val cached = ralraTia.getServiceCache()?.get(InterceptorProvider::class.java, key)
                var found = cached as? InterceptorProvider
                if (found == null) {
                    val implClass = ralraTia.getServiceRoutes().get(InterceptorProvider::class.java, key) as Class<*>?
                    found = implClass?.newInstance() as? InterceptorProvider
                    if (found != null) {
                        ralraTia.getServiceCache()?.put(InterceptorProvider::class.java, key, found)
                    }
                }
                found
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (provider == null) {
                val builder = StringBuilder()
                RotatedAppender.append("ed impl Ne", 8, 10, "ed impl Ne".substring(0, 8), builder)
                val message = RotatedText.appendAndBuild(
                    "nterface i", 8, 10,
                    TextJoiner.appendTypeName(InterceptorProvider::class.java, builder, "nterface i", 0, 8).toString(),
                    builder
                )
                throw IllegalStateException(message.toString())
            }
        }

        // Config loading runs only when backup domains are enabled; otherwise the config sources
        // are left untouched.
        if (UiUtils.defaultHandler!!.enableAlraRo) {
            // 备用域名配置，未初始化或调试模式下重新加载
            if (!RemoteConfigManager.initialized || FontUtils.initialized) {
                val available = ArrayList<ConfigRepo>()
                val repoList = RemoteConfigManager.sources
                // The shared list is cleared and refilled with the candidates that pass isValid,
                // in the order they are listed below.
                repoList.clear()
                for (repo in listOf<ConfigRepo>(RemoteConfigSource(), CloudflareClient(), LocalConfigSource())) {
                    if (repo.isValid()) {
                        available.add(repo)
                    }
                }
                repoList.addAll(available)

                AppLog.info(
                    StringCodec.decode("moteConfigManagerRe"),
                    StringCodec.decode("nfigRepoList=[co") +
                        repoList.joinToString(StringCodec.decode(","), transform = { it.javaClass.simpleName }) +
                        "]"
                )
                var success = false
                // Every source is refreshed, even after one succeeds. Each failure is caught and
                // logged, and one success is enough.
                for (repo in repoList) {
                    val failure = runCatching {
                        repo.refresh()
                        success = true
                    }.exceptionOrNull()
                    if (failure != null) {
                        AppLog.error(
                            StringCodec.decode("moteConfigManagerRe"),
                            StringCodec.decode("it ConfigRepo error: target=in") + repo +
                                StringCodec.decode("sg= m") + failure.message
                        )
                    }
                }
                // With no successful refresh, initialized stays false, so the next schedule call
                // retries the whole load.
                if (!success) {
                    AppLog.error("Re" + "moteConfigManager", "th" + "e available ConfigRepo is null")
                } else {
                    // The fetch job runs in the manager's own scope on IO with its error handler.
                    // Its invoke is called directly with that scope and the coroutine's
                    // continuation.
                    RemoteConfigManager.state.launch(Dispatchers.IO + RemoteConfigManager.errorHandler) {
                        val scope = this
                        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> DomainConfigFetchJob(2, null).invoke(scope, cont) }
                    }
                    // The flag is set as soon as the job is launched, not when it finishes.
                    RemoteConfigManager.initialized = true
                }
            }
        }

        // A new factory is created on each schedule call, so any client cached by a previous
        // factory is dropped and the next upload builds a new one.
        config = OkHttpClientFactory(context, isDebug, customDns)

        // This builder is only for the connection manager's websocket client; upload's HTTP client
        // comes from the factory.
        val builder = OkHttpClient.Builder()

        if (UiUtils.defaultHandler!!.enableAlraRo) { // 备用域名
            builder.addInterceptor(AlraRoInterceptor())
        }
        // 自定义域名解析
        val finalDns: Dns = if (customDns != null) {
            ResolverDns(customDns)
        } else {
            SystemDns()
        }
        builder.dns(OptimizedDns(finalDns))

        builder.hostnameVerifier(CustomHostnameVerifier())

        // HttpLoggingInterceptor 请求和响应日志logging
        val interceptorLog = HttpLoggingInterceptor(HttpLogger())
        // Full bodies are logged only while FontUtils.initialized is true, the same flag that
        // forces the config reload above.
        if (FontUtils.initialized) {
            interceptorLog.setLevel(HttpLoggingInterceptor.Level.BODY)
        } else {
            interceptorLog.setLevel(HttpLoggingInterceptor.Level.NONE)
        }
        builder.addInterceptor(interceptorLog)

        // In OkHttp a value of 0 means no timeout, so reads on the long-lived socket never time
        // out. The 15-second ping is fixed here, while the pingInterval argument goes to
        // intervalMs.
        builder.connectTimeout(0, TimeUnit.SECONDS)
        builder.readTimeout(0, TimeUnit.SECONDS)
        builder.writeTimeout(0, TimeUnit.SECONDS)
        builder.pingInterval(15, TimeUnit.SECONDS)

        val connection = connectionManager
        connection.client = builder.build()
        connection.intervalMs = pingInterval
        // 网络变化监听
        connection.connectivityManager?.let { runCatching { it.unregisterNetworkCallback(connection.networkCallback) } }
        connection.connectivityManager =
            (context.getSystemService("co" + "nnectivity") as ConnectivityManager)
        val sdk = Build.VERSION.SDK_INT
        val networkCallback = connection.networkCallback
        // On API 24 and above the callback follows the default network. Older versions register a
        // request built from capability codes 12 and 16.
        if (sdk >= 24) {
            connection.connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        } else {
            val builder = NetworkRequest.Builder()
            builder.addCapability(12)
            builder.addCapability(16)
            val nr = builder.build()
            connection.connectivityManager?.registerNetworkCallback(nr, networkCallback)
        }
        // 回调
        connection.messageListener = CallbackAdapter(this)
    }

    // 后台刷新连接
    override fun getState() {
        // The refresh runs in a new scope that is not tied to any lifecycle, and nothing waits for
        // it.
        CoroutineScope(Dispatchers.IO).launch {
            connectionManager.refresh()
        }
    }

    override fun store(
        url: String, token: String, format: PayloadFormat, headerBytes: ByteArray, extraHeaderBytes: ByteArray
    ) {
        // A reset and reconnect always runs before posting. Any failure is swallowed, so the
        // caller gets no result or error.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ConnectManager.resetAndReconnect()
                connectionManager.post(url, token, format, headerBytes, extraHeaderBytes)
            } catch (e: Throwable) {
                // 后台发送的异常被忽略
            }
        }
    }
}
