package app.connect

import android.net.ConnectivityManager
import android.net.Network
import android.util.Base64
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.filter.AppLog
import app.net.interceptor.AlraRoInterceptor
import app.net6.PayloadFormat
import app.net6.ResultCallback
import app.netstat.AlraRoInfo
import app.thumbnail.CommonUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient

/**
 * Keeps the long-link socket sessions (one [WebSocketSession] per URL), the state callbacks
 * registered per URL, and the network watch that reconnects them.
 */
class ConnectionManager {

    /** Guards the compound changes of [connections]: replacing a URL's session, copying them all. */
    @JvmField
    val mutex = Mutex()

    /** The sessions by URL. */
    @JvmField
    val connections = ConcurrentHashMap<String, WebSocketSession>()

    /** State callbacks by URL; each gets every state change of that URL's session. */
    val listeners = ConcurrentHashMap<String, ConcurrentLinkedDeque<ResultCallback>>()

    /** The socket client the sessions connect with (set by the transport's schedule). */
    lateinit var client: OkHttpClient

    /** Connect timeout of one attempt in milliseconds; 0 waits until OkHttp reports open or failure. */
    var intervalMs: Long = 0L

    var connectivityManager: ConnectivityManager? = null

    val networkCallback: ConnectivityManager.NetworkCallback = NetworkChangeCallback()

    /** Gets the bytes that arrive on every session. */
    var messageListener: MessageListener? = null

    /** Passes each session's state change to the callbacks registered for its URL. */
    private val stateListener = StateListener { info, _, newState ->
        listeners[info.url]?.forEach { it.onResult(info, newState) }
    }

    /** The session of a URL, read under [mutex]; null when none was opened for it. */
    suspend fun awaitKey(key: String?): WebSocketSession? = mutex.withLock {
        if (key == null) null else connections[key]
    }

    /**
     * Waits until the URL's session is connected. Without a session the result is a failure
     * with no owner.
     */
    suspend fun connect(url: String): ConnectResult {
        val session = awaitKey(url) ?: return ConnectResult(false, null, null, null)
        return session.awaitConnect()
    }

    /** The backup-domain replacement last made for this URL, if any. */
    fun findAlraRo(url: String): AlraRoInfo? = AlraRoInterceptor.configsByUrl[url]

    /** The socket state of the URL's session, or [value] when there is none. */
    fun resolve(key: String, value: Enum<*>): Enum<*> = connections[key]?.state ?: value

    /** Checks every session and reconnects those not open. */
    suspend fun refresh() {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            ConnectAllCoroutine(this, null).invoke(null, cont)
        }
    }

    /**
     * Opens a session for the URL with the token and the public and control headers, replacing
     * (and closing) the one it had, and connects it.
     */
    suspend fun post(url: String, token: String, format: PayloadFormat, payload: ByteArray, control: ByteArray) {
        val session = WebSocketSession(client, url, token, format, payload, control, messageListener, stateListener, intervalMs)
        val old = mutex.withLock {
            connections.put(url, session)
        }
        old?.close()
        val result = session.awaitConnect()
        AppLog.info("WebSocketManager", "connect: " + url + ", success: " + result.success)
    }

    // --- Network monitoring ---

    /**
     * [ConnectivityManager.NetworkCallback] that notifies [ConnectManager]
     * when a *different* network becomes available.
     *
     * It also logs network lifecycle events.
     */
    private class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {

        /**
         * Last network seen in onAvailable. It starts as null, so the first network to arrive
         * always triggers a reconnect.
         */
        var network: Network? = null

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // A reconnect happens only when the network differs from the previous one. A repeated
            // callback for the same network is just logged.
            if (this.network != network) {
                AppLog.info(
                    CommonUtils.decodeText("bSocketManagerWe"),
                    CommonUtils.decodeText("fference network: di") + network + CommonUtils.decodeText("onAvailable, ")
                )
                this.network = network
                ConnectManager.resetAndReconnect()
            } else {
                AppLog.info(
                    CommonUtils.decodeText("bSocketManagerWe"),
                    CommonUtils.decodeText("me network: sa") + network + CommonUtils.decodeText("onAvailable, ")
                )
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            AppLog.info(
                CommonUtils.decodeText("bSocketManagerWe"),
                CommonUtils.decodeText("twork: ne") + network + CommonUtils.decodeText("onLost, ")
            )
        }
    }


    /**
     * JSON payloads pass through unchanged. PROTOBUF payloads become single-line Base64; for
     * example, 3 bytes turn into 4 characters and 4 bytes into 8.
     */
    object PayloadEncoder : (ByteArray, PayloadFormat) -> ByteArray {


        override operator fun invoke(payload: ByteArray, format: PayloadFormat): ByteArray {
            return when (format) {
                PayloadFormat.JSON -> payload
                // NO_WRAP leaves out line breaks, so the encoded text has no newline characters.
                PayloadFormat.PROTOBUF -> Base64.encode(payload, Base64.NO_WRAP)
            }
        }
    }

}
