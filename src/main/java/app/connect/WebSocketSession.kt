/*
 * Manages one long-lived WebSocket connection built on OkHttp's RealWebSocket, including retries,
 * state tracking and event reports. A background coroutine stays parked until awaitConnect wakes
 * it. It then runs connectLoop, which calls openWebSocket again and again with backoff until one
 * of three things happens: an attempt succeeds, the server returns a final code, or close sets
 * closing. The outcome reaches the waiting caller through awaitWaiter. Every state change goes
 * through updateState, which notifies stateListener, and incoming frames go to messageListener.
 * Socket callbacks compare their socket with webSocket, so once releaseSocket nulls that field,
 * stale sockets are ignored.
 */
package app.connect

import android.os.SystemClock
import android.util.Base64
import app.filter.AppLog
import app.filter.TimestampFormatter
import app.net.interceptor.AlraRoInterceptor
import app.net6.ConnectionInfo
import app.net6.PayloadFormat
import app.belralia.ConnectReport
import app.belralia.ConnectedReport
import app.belralia.DisconnectReport
import app.belralia.DomainReplaceReport
import app.belralia.EventType
import app.belralia.ReceiveReport
import app.belralia.ReconnectReason
import app.belralia.ReportManager
import app.text.TextDecoder
import app.ui.UiUtils
import com.jalsazo.lib.raynet.base.utils.NetUrl
import com.jalsazo.lib.scommon.Code
import com.jalsazo.lib.scommon.RspNotifyControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.threadFactory
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString
import serial.json.JsonCodec
import java.util.Random
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.math.pow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * payload and controlBytes are sent as headers on every attempt. A timeoutMillis of 0 means an
 * attempt has no time limit.
 */
class WebSocketSession(
    private val client: OkHttpClient,
    val url: String,
    private val token: String,
    private val format: PayloadFormat,
    private val payload: ByteArray,
    private val controlBytes: ByteArray,
    messageListener: MessageListener?,
    stateListener: StateListener?,
    private val timeoutMillis: Long,
) : WebSocketListener() {
    /**
     * A fresh UUID is made for each openWebSocket attempt, while connectionId stays fixed for the
     * session. Reports use an empty string before the first attempt.
     */
    private var socketId: String? = null
    /**
     * Holds the continuation of the awaitConnect caller waiting for connectLoop's result.
     * awaitConnect sets it after waking the job, and connectJob or close resumes and clears it.
     */
    @JvmField
    var awaitWaiter: Continuation<ConnectResult>? = null
    /**
     * Holds the result of the most recent connectLoop run. When the state is already DEAD,
     * awaitConnect replays its control and error.
     */
    private var lastResult: ConnectResult? = null
    // 长连接
    var webSocket: RealWebSocket? = null
        /**
         * Points at the current attempt's socket. openWebSocket sets it before connect,
         * releaseSocket nulls it, and every listener callback compares against it.
         */
        private set

    // 在关闭后，不应再发起自动重连
    @Volatile
    @JvmField
    var closing = false
    /**
     * Holds the continuation where connectJob parks between runs. It is non-null only while the
     * job is suspended, waiting for awaitConnect to resume it.
     */
    @JvmField
    var connectWaiter: Continuation<Int>? = null

    var messageListener: MessageListener? = messageListener
        private set
    var stateListener: StateListener? = stateListener
        private set

    /**
     * Identifies the session in every report for its whole lifetime.
     */
    private val connectionId: String = UUID.randomUUID().toString()
    /**
     * Serialises awaitConnect calls so only one connect run is requested at a time. Later callers
     * then find the resulting OPEN or DEAD state.
     */
    private val connectMutex = Mutex()
    /**
     * Guards releaseSocket, the DEAD transition in close, and awaitState reads.
     */
    private val stateMutex = Mutex()

    /**
     * Starts as INITIALIZED and is written only by updateState.
     */
    @Volatile
    var state: SocketState = SocketState.INITIALIZED
        private set
    private val connectManager = ConnectManager.INSTANCE
    /**
     * Cleared after the first successful connect. openWebSocket sends its negation as a header, so
     * later attempts differ from the first.
     */
    private var initialConnect: Boolean = true

    // 自动连接任务：被唤醒后执行连接流程，并把结果交给等待者
    private val connectJob: Job = CoroutineScope(Dispatchers.IO).launch {
        // Each pass parks the job and publishes its continuation in connectWaiter. When
        // awaitConnect resumes it with 0, the job runs one full connectLoop.
        while (true) {
            suspendCancellableCoroutine<Int> { cont ->
                connectWaiter = cont
            }
            val result = connectLoop()
            // awaitConnect registers awaitWaiter right after resuming the job, so the result is
            // delivered there. Clearing it keeps close from resuming the same continuation again.
            awaitWaiter?.resume(result)
            awaitWaiter = null
        }
    }

    // 等待连接完成
    suspend fun awaitConnect(): ConnectResult {
        // The outcome depends on the current state. OPEN returns success without starting work,
        // DEAD returns a failure rebuilt from lastResult, and any other state starts a connect run
        // and waits for it.
        return connectMutex.withLock {
            when (awaitState()) {
                SocketState.OPEN -> {
                    ConnectResult(true, null, null, this)
                }
                SocketState.DEAD -> {
                    val last = lastResult
                    ConnectResult(false, last?.control, last?.error, this)
                }
                else -> {
                    // Just after construction, connectJob may not yet have reached its suspension
                    // point, so this polls every 20 ms until connectWaiter is published.
                    while (connectWaiter == null) {
                        delay(20L)
                    }
                    // A cancelled job, as after close, can never deliver a result, so an empty
                    // failure is returned instead of suspending forever.
                    if (!connectJob.isActive) {
                        AppLog.logDebug(
                            "bSocketWe".substring(7, 9) + "bSocketWe".substring(0, 7),
                            "toConnectJob: is not active au".substring(28, 30) + "toConnectJob: is not active au".substring(0, 28)
                        )
                        ConnectResult(false, null, null, this)
                    } else {
                        AppLog.logDebug(
                            "bSocketWe".substring(7, 9) + "bSocketWe".substring(0, 7),
                            "toConnectJob: is active au".substring(24, 26) + "toConnectJob: is active au".substring(0, 24)
                        )
                        // Resuming and clearing connectWaiter starts connectLoop. The caller then
                        // suspends on awaitWaiter until connectJob or close resumes it.
                        connectWaiter?.resume(0)
                        connectWaiter = null
                        // 返回结果
                        val connectResult: ConnectResult = suspendCancellableCoroutine { cont ->
                            awaitWaiter = cont
                        }
                        connectResult
                    }
                }
            }
        }
    }

    /**
     * Keeps making attempts until one succeeds, a final server code arrives, or closing is set,
     * and returns the last attempt's result. If closing is already true, no attempt runs and the
     * default failure ends in DEAD.
     */
    private suspend fun connectLoop(): ConnectResult {
        var result = ConnectResult(false, null, null, this)
        var startTime = 0L
        while (!closing) {
            // Each pass first drops the previous socket, so an open or still-connecting socket
            // from the last try is closed or cancelled before a new one is made.
            releaseSocket()
            startTime = SystemClock.elapsedRealtime()
            // With a nonzero timeout, withTimeoutOrNull cancels openWebSocket's suspension when
            // time runs out. The null it returns becomes a failure with no control and no error,
            // and the socket is released again.
            result = if (timeoutMillis == 0L) {
                openWebSocket()
            } else {
                withTimeoutOrNull(timeoutMillis) {
                    openWebSocket()
                } ?: run {
                    releaseSocket()
                    val timedOut = ConnectResult(false, null, null, this)
                    reportEvent(EventType.WEBSOCKET_CONNECT_TIMEOUT, "we" + "bsocket connect timeout, timeout:" + timeoutMillis)
                    timedOut
                }
            }
            // Sent after every attempt, using the retry count and backoff as they stood before
            // this pass updates them.
            ReportManager.send(ConnectReport(url, connectionId, socketId ?: "", ReconnectReason.RECONNECT, ConnectManager.retryCount, ConnectManager.backoffMillis))

            // The URL is run through Request only to get the string form used as the key of
            // AlraRoInterceptor.configsByUrl. When an entry exists, a DomainReplaceReport records
            // the old host, the new base and its host, which stays empty if parsing fails.
            val req = Request.Builder().url(url).build()
            val override = AlraRoInterceptor.configsByUrl[req.url.toString()]
            if (override != null) {
                val oldHost = override.originalHost
                val newBase = override.finalUrl
                var newHost = ""
                try {
                    newHost = NetUrl.Parser.parse(newBase).host
                } catch (e: Exception) {
                }
                ReportManager.send(DomainReplaceReport(url, connectionId, socketId ?: "", oldHost, newHost, newBase))
            }
            if (result.success) {
                break
            }
            // Unauthorised, aged-token and banned codes end the loop at once with no backoff. Any
            // other failure, including one with no control, falls through to the retry wait.
            val control = result.control
            if (control != null) {
                if (control.result?.code?.toInt() == Code.CODE_UNAUTH.value) {
                    break
                }
                if (control.result?.code?.toInt() == Code.CODE_TOKEN_AGED.value) {
                    break
                }
                if (control.result?.code?.toInt() == Code.CODE_BANNED.value) {
                    break
                }
            }
            // 前台 - 重试退避策略
            if (ConnectManager.foreground) {
                // The first eight retries back off exponentially: backoff = jitterMillis ×
                // 2^retries. For example, jitterMillis 1000 with retries 3 gives 8000 ms. From
                // retry 8 on, backoffMillis keeps whatever value it already holds.
                val retries = ConnectManager.retryCount
                if (retries < 8) {
                    val exp = 2.0.pow(retries).toLong()
                    ConnectManager.backoffMillis = ConnectManager.jitterMillis * exp
                }
            }
            // 后台 - 重试退避策略
            else {
                // In the background, every retry waits a fixed 480000 ms (eight minutes).
                ConnectManager.backoffMillis = 480000L
            }
            // Incremented only after the backoff is computed, so the first retry uses 2^0.
            ConnectManager.retryCount += 1
            // Parks the loop until the backoff elapses. The continuation is exposed as
            // ConnectManager.pendingResume, so other code holding it can resume the loop early.
            // Cancelling the wait also cancels the delay coroutine, and the isActive check
            // prevents a second resume.
            suspendCancellableCoroutine<Int> { cont ->
                ConnectManager.pendingResume = cont
                // 启动协程，等待退避时间
                val delayJob = CoroutineScope(Dispatchers.IO).launch {
                    delay(ConnectManager.backoffMillis)
                    if (cont.isActive) cont.resume(0)
                }
                cont.invokeOnCancellation { delayJob.cancel() }
            }
        }
        ConnectManager.resetAndReconnect()
        // Saved for the DEAD branch of awaitConnect, which hands its control and error to later
        // callers.
        lastResult = result
        // 连接失败 → 状态机进入 DEAD
        if (!result.success) {
            // Result codes come from the server control when present, or -1 otherwise.
            updateState(
                socketInfo().copy(
                    resultCode = result.control?.result?.code ?: -1L,
                    resultMessage = result.control?.result?.message ?: ""
                ),
                SocketState.DEAD
            )
        }
        // 连接成功
        else {
            // The reported duration covers only the final attempt, because startTime is reset on
            // every pass.
            val connectedAt = SystemClock.elapsedRealtime()
            initialConnect = false
            ReportManager.send(ConnectedReport(url, connectionId, socketId ?: "", "co" + "nnect success", connectedAt - startTime))
        }
        return result
    }

    /**
     * Makes a single connection attempt and suspends until onOpen or onFailure resumes it with the
     * outcome. Later callbacks only update state or forward messages.
     */
    suspend fun openWebSocket(): ConnectResult {
        return suspendCancellableCoroutine { cont ->

            val builder = Request.Builder()
            // The token header's name is kept so it can be stripped from the logged headers below.
            val tokenHeader = TextDecoder.decode("Token-BinX-")
            val req = builder
                .header(TextDecoder.decode("Pubpara-BinX-"), when (format) {
                    PayloadFormat.PROTOBUF -> Base64.encodeToString(payload, Base64.NO_WRAP)
                    PayloadFormat.JSON -> String(payload, Charsets.UTF_8)
                })
                .header(TextDecoder.decode("ntent-TypeCo"), format.toString())
                .header(TextDecoder.decode("Reqcontrol-BinX-"), when (format) {
                    PayloadFormat.PROTOBUF -> Base64.encodeToString(controlBytes, Base64.NO_WRAP)
                    PayloadFormat.JSON -> String(controlBytes, Charsets.UTF_8)
                })
                .header(tokenHeader, token)
                .header(TextDecoder.decode("Rejoin-BinX-"), (!initialConnect).toString())
                .url(url)
                .build()

            // Set before logging and before any callback builds socketInfo, so every report from
            // this attempt carries the same id.
            socketId = UUID.randomUUID().toString()
            AppLog.logInfo(
                TextDecoder.decode("bSocketWe"),
                StringBuilder().append(TextDecoder.decode(" request：ws")).append(TimestampFormatter.currentTimestamp())
                    .append(TextDecoder.decode("ost:\nh")).append(url).append(TextDecoder.decode("id:\nu"))
                    .append(UiUtils.defaultHandler?.paramProvider?.uid).append(TextDecoder.decode("ontentType:\nc"))
                    .append(format).append(TextDecoder.decode("eader:\nh"))
                    // 日志中不输出 token
                    .append(req.headers.newBuilder().removeAll(tokenHeader).build())
                    .append(TextDecoder.decode("cketId:so")).append(socketId)
                    .append(TextDecoder.decode("pub_params: \n")).append(String(payload, Charsets.UTF_8))
                    .append(TextDecoder.decode("eq_ctl:\nr")).append(String(controlBytes, Charsets.UTF_8))
                    .append(TextDecoder.decode("sdkVer:1.4.10-2 \n")).toString()
            )

            // WebSocket 回调
            val listener = object : WebSocketListener() {
                // 连接成功
                override fun onOpen(ws: WebSocket, response: Response) {
                    AppLog.logInfo(
                        TextDecoder.decode("bSocketWe"),
                        StringBuilder().append(ws).append(TextDecoder.decode(", "))
                            .append(url).append(TextDecoder.decode("pen!, socketId: o"))
                            .append(socketId).append(TextDecoder.decode("esponse: r")).append(response).toString()
                    )
                    // A callback from a socket that is no longer webSocket, whether released or
                    // replaced by a newer attempt, is logged and ignored. It therefore cannot
                    // change state or resume anything.
                    if (ws != webSocket) {
                        AppLog.logWarn(TextDecoder.decode("bSocketWe"), TextDecoder.decode("t same websocket in listener:no") + ws + TextDecoder.decode("hold:, ") + webSocket); return
                    }
                    // State becomes OPEN before the continuation resumes, so the awaitConnect
                    // caller finds OPEN once it returns.
                    updateState(socketInfo().copy(code = response.code, message = response.message), SocketState.OPEN)
                    // cont.isActive is false after a timeout has cancelled the attempt or after an
                    // earlier resume, so a late open does not resume a second time.
                    if (cont.isActive) cont.resume(ConnectResult(true, null, null, this@WebSocketSession))
                    reportEvent(EventType.WEBSOCKET_OPEN, TextDecoder.decode(""))
                }

                // 收到字节消息
                override fun onMessage(ws: WebSocket, bytes: ByteString) {
                    AppLog.logInfo(TextDecoder.decode("bSocketWe"), "$ws" + TextDecoder.decode(", ") + url + TextDecoder.decode("n byte message size  o") + bytes.size)
                    if (ws != webSocket) {
                        AppLog.logWarn(TextDecoder.decode("bSocketWe"), TextDecoder.decode("t same websocket in listener:no") + ws + TextDecoder.decode("hold:, ") + webSocket); return
                    }
                    try {
                        // Exceptions from the message listener are caught and logged so they do
                        // not escape into the socket's callback thread.
                        messageListener?.onMessage(socketInfo(), bytes.toByteArray())
                    } catch (e: Exception) {
                        AppLog.logErrorWithCause(TextDecoder.decode("bSocketWe"), "$ws" + TextDecoder.decode(", ") + url + TextDecoder.decode("n byte message exception! o"), e)
                    }
                }

                // 收到文本消息
                override fun onMessage(ws: WebSocket, text: String) {
                    AppLog.logInfo(TextDecoder.decode("bSocketWe"), "$ws" + TextDecoder.decode(", ") + url + TextDecoder.decode("n text message size  o") + text.length)
                    if (ws != webSocket) {
                        AppLog.logWarn(TextDecoder.decode("bSocketWe"), TextDecoder.decode("t same websocket in listener:no") + ws + TextDecoder.decode("hold:, ") + webSocket); return
                    }
                    try {
                        // Text frames are passed on as UTF-8 bytes, the same form as binary
                        // frames.
                        messageListener?.onMessage(socketInfo(), text.toByteArray(Charsets.UTF_8))
                    } catch (e: Exception) {
                        AppLog.logErrorWithCause(TextDecoder.decode("bSocketWe"), "$ws" + TextDecoder.decode(", ") + url + TextDecoder.decode("n text message exception! o"), e)
                    }
                }

                // 连接关闭中
                override fun onClosing(ws: WebSocket, code: Int, reason: String) {
                    AppLog.logInfo(TextDecoder.decode("bSocketWe"), "$ws" + TextDecoder.decode(", ") + url + TextDecoder.decode("losing! code: c") + code + TextDecoder.decode("reason:, ") + reason)
                    if (ws != webSocket) {
                        AppLog.logWarn(TextDecoder.decode("bSocketWe"), TextDecoder.decode("t same websocket in listener:no") + ws + TextDecoder.decode("hold:, ") + webSocket); return
                    }
                    // CLOSING is reported but does not resume the continuation. Only onOpen and
                    // onFailure end an attempt.
                    updateState(socketInfo().copy(code = code, message = reason), SocketState.CLOSING)
                }

                override fun onClosed(ws: WebSocket, code: Int, reason: String) {
                    AppLog.logInfo(TextDecoder.decode("bSocketWe"), "$ws" + TextDecoder.decode(", ") + url + TextDecoder.decode("losed! code: c") + code + TextDecoder.decode("reason:, ") + reason)
                    if (ws != webSocket) {
                        AppLog.logWarn(TextDecoder.decode("bSocketWe"), TextDecoder.decode("t same websocket in listener:no") + ws + TextDecoder.decode("hold:, ") + webSocket); return
                    }
                    // A close after a successful open does not restart connectLoop by itself. A
                    // new run needs another awaitConnect call.
                    updateState(socketInfo().copy(code = code, message = reason), SocketState.CLOSED)
                    reportEvent(EventType.WEBSOCKET_CLOSE, TextDecoder.decode("de:co") + code + TextDecoder.decode("msg:, ") + reason)
                }

                // 失败回调
                override fun onFailure(ws: WebSocket, t: Throwable, response: Response?) {
                    AppLog.logError(TextDecoder.decode("bSocketWe"), "$ws" + TextDecoder.decode(", ") + url + TextDecoder.decode("failure! Throwable:  ") + t + TextDecoder.decode("response:, ") + response)
                    if (ws != webSocket) {
                        AppLog.logWarn(TextDecoder.decode("bSocketWe"), TextDecoder.decode("t same websocket in listener:no") + ws + TextDecoder.decode("hold:, ") + webSocket); return
                    }
                    // 服务端控制头（存在时）反序列化并输出日志
                    val controlHeader = response?.headers?.get(TextDecoder.decode("Rspcontrol-BinX-"))
                    val respControl: RspNotifyControl? = controlHeader?.let { hdr ->
                        val ctl = when (format) {
                            PayloadFormat.PROTOBUF -> {
                                val bytes = Base64.decode(hdr, Base64.NO_WRAP)
                                RspNotifyControl.ADAPTER.decode(bytes)
                            }
                            PayloadFormat.JSON -> {
                                // 非 Protobuf 提供 JSON 反序列化
                                JsonCodec.fromJson2(RspNotifyControl::class.java, hdr) as RspNotifyControl
                            }
                        }
                        AppLog.logInfo(TextDecoder.decode("bSocketWe"), TextDecoder.decode("bsocket fail control:we") + ctl)
                        ctl
                    }
                    // When there is no HTTP response, as with a network error, code falls back to
                    // 100000 and the message is built from the throwable's class and message.
                    updateState(
                        socketInfo().copy(
                            code = response?.code ?: 100000,
                            message = response?.message
                                ?: (TextDecoder.decode("ception:ex") + t.javaClass + TextDecoder.decode("sg:,m") + t.message),
                            resultCode = respControl?.result?.code ?: -1L,
                            resultMessage = respControl?.result?.message ?: TextDecoder.decode("")
                        ),
                        SocketState.CLOSED
                    )
                    // The failure result carries respControl, which connectLoop checks for final
                    // codes.
                    if (cont.isActive) cont.resume(ConnectResult(false, respControl, t, this@WebSocketSession))

                    // 服务端拒绝连接上报
                    if (respControl != null) {
                        reportEvent(
                            EventType.WEBSOCKET_SERVICE_REJECT_CONNECT,
                            TextDecoder.decode("de:co") + respControl.result?.code + TextDecoder.decode("msg:, ") + respControl.result?.message
                        )
                    }
                    // 网络失败事件上报
                    else {
                        reportEvent(
                            EventType.WEBSOCKET_NET_FAILURE,
                            TextDecoder.decode("ass:cl") + t.javaClass + TextDecoder.decode("msg:, ") + t.message
                        )
                    }
                }
            }

            // Each attempt gets its own TaskRunner on daemon threads, and the socket is built
            // directly instead of through client.newWebSocket. The 15-second value is passed as
            // 15000 ms.
            val taskRunner = TaskRunner(TaskRunner.RealBackend(threadFactory("Ok" + "httpWSTaskRunner", true)))
            val random = Random()
            val socket = RealWebSocket(
                taskRunner,
                req,
                listener,
                random,
                15.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
                null,
                1024L
            )
            // Must be assigned before connect, or every callback would fail the identity check
            // against webSocket.
            webSocket = socket

            // CONNECTING is set before connect() is called, so an early callback is not
            // overwritten by this state.
            updateState(socketInfo(), SocketState.CONNECTING)
            // connect returns immediately, and the coroutine stays suspended until a callback
            // resumes it.
            socket.connect(client)
        }
    }

    // 彻底关闭
    suspend fun close() {
        // Set first so a running connectLoop leaves its while loop at the next check.
        closing = true
        // Cancelling the job interrupts a pending backoff wait or openWebSocket suspension. join
        // waits for the job to end before the socket is torn down.
        connectJob.cancel()
        connectJob.join()
        // Unblocks an awaitConnect caller whose run was cancelled, returning an empty failure.
        awaitWaiter?.resume(ConnectResult(false, null, null, this))
        awaitWaiter = null
        releaseSocket()
        // DEAD is set under stateMutex after releaseSocket, and skipped if connectLoop already set
        // it.
        stateMutex.withLock {
            if (state != SocketState.DEAD) {
                updateState(socketInfo(), SocketState.DEAD)
            }
        }
        // Listeners are cleared only after the DEAD notification, so the state listener still
        // receives it.
        stateListener = null
        messageListener = null
        // 客户端关闭连接上报
        ReportManager.send(DisconnectReport(url, connectionId, socketId ?: ""))
    }

    /**
     * An OPEN socket closes with normal-closure code 1000, while a CONNECTING one is cancelled,
     * and both move to CLOSED. Other states leave the socket alone. webSocket is nulled in every
     * case, so later callbacks from the old socket are ignored.
     */
    private suspend fun releaseSocket() {
        stateMutex.withLock {
            AppLog.logInfo(TextDecoder.decode("bSocketWe"), "$webSocket" + TextDecoder.decode("release!, "))
            when (state) {
                SocketState.OPEN -> {
                    webSocket?.close(1000, TextDecoder.decode("rmal closureno"))
                    updateState(socketInfo(), SocketState.CLOSED)
                }
                SocketState.CONNECTING -> {
                    webSocket?.cancel()
                    updateState(socketInfo(), SocketState.CLOSED)
                }
                else -> {}
            }
            webSocket = null
        }
    }

    /**
     * socketId is reported as an empty string before the first attempt.
     */
    private fun reportEvent(eventType: EventType, message: String) {
        ReportManager.send(ReceiveReport(eventType.code, url, connectionId, socketId ?: "", eventType.eventName, message))
    }

    /**
     * Swaps the state atomically. OkHttp callbacks call it from their own threads, so only the
     * callers inside stateMutex are serialised.
     */
    private fun updateState(socketInfo: ConnectionInfo, newState: SocketState) {
        AppLog.logInfo(
            "bSocketWe".substring(7, 9) + "bSocketWe".substring(0, 7),
            StringBuilder().append("angeState: ch".substring(11, 13) + "angeState: ch".substring(0, 11))
                .append(newState).append('!').toString()
        )
        // The previous state is read and replaced together under the instance lock. stateListener
        // is then called outside that lock with both the old and new values.
        val old = synchronized(this) {
            val prev = state
            state = newState
            prev
        }
        stateListener?.onStateChanged(socketInfo, old, newState)
    }

    /**
     * Builds baseline info with -1 codes and null messages. Callers override the code, message and
     * result fields through copy.
     */
    private fun socketInfo(): ConnectionInfo {
        return ConnectionInfo(
            connectionId = connectionId,
            socketId = socketId ?: "",
            url = url,
            token = token,
            code = -1,
            message = null,
            resultCode = -1L,
            resultMessage = null
        )
    }

    suspend fun awaitState(): SocketState {
        // Taking stateMutex makes the read wait for any releaseSocket call or DEAD transition in
        // close that is in progress.
        val st = stateMutex.withLock {
            state
        }
        return st
    }

    companion object {
        /** The connect loop of [session], in the static form its Java continuations call. */
        @JvmStatic
        suspend fun connectLoop(session: WebSocketSession): ConnectResult = session.connectLoop()
    }
}
