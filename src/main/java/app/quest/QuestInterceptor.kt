/*
 * Sends each request either over a persistent RPC connection or through an upload call on a lazily
 * resolved SyncStore, all under the request's timeout. invoke wraps requestWithAlraRo in
 * withTimeout and turns a timeout into a ServerResponse instead of throwing. requestWithAlraRo
 * picks the path by routeInfo. On any failure it moves the listener from BackupDomains back into
 * the SessionRegistry entry, then rethrows. The HTTP path writes connection data into that same
 * entry. The persistent path parks the coroutine in RpcRegistry.pendingCalls until
 * PersistentCallback resumes it or cancellation removes it.
 */
package app.quest

import android.util.Base64
import app.api.SyncStore
import com.jalsazo.lib.ralratia.RalraTia
import com.jalsazo.lib.scommon.CompressType
import com.jalsazo.lib.scommon.RspNotifyControl
import java.io.UnsupportedEncodingException
import serial.json.JsonCodec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import app.filter.AppLog
import app.http.HttpResult
import app.filter.SessionRegistry as BackupDomains
import app.net6.HttpRequest
import app.net6.PayloadFormat
import app.net6.RequestContext
import app.net6.ServerResponse
import app.net6.SuspendFunction
import app.netstat.SessionRegistry
import rpc.bridge.RpcRegistry

/**
 * 负责将 HttpRequest 分发到对应的连接通道并处理响应。
 *  - PROTOBUF 格式的请求/响应 body 做 Base64；
 *  - requestWithAlraRo 在失败时从备用域名表恢复该请求的域名信息，再抛出原异常。
 */
class QuestInterceptor : SuspendFunction {
    /**
     * PersistentCallback also uses this tag for its resume log.
     */
    val logTag = "RequestInterceptor"

    /**
     * Resolved once on first access. The service cache is tried first, keyed by the SyncStore
     * class and the fixed key, then the route table. Exceptions are printed and swallowed, so a
     * failure shows up only as the IllegalStateException below. Because a throwing Kotlin lazy
     * initializer is not cached, the next access tries again.
     */
    @JvmField
    val implLazy: Lazy<SyncStore> = lazy {
        val key = "__app_joint_default"
        var impl: SyncStore? = null
        try {
            val ralraTia = RalraTia.RalraTiaHolder.instance
            // as? gives null for a missing or wrongly typed cache entry, so the code falls through
            // to the route table.
            var service = ralraTia.serviceCache?.get(SyncStore::class.java, key) as? SyncStore
            if (service == null) {
                // 缓存未命中时按路由表实例化实现类并写回缓存
                val implClass = ralraTia.serviceRoutes.get(SyncStore::class.java, key) as Class<*>?
                service = implClass?.newInstance() as? SyncStore
                if (service != null) {
                    ralraTia.serviceCache?.put(SyncStore::class.java, key, service)
                }
            }
            impl = service
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Reached with null when both lookups found nothing or an exception was caught.
        impl ?: throw IllegalStateException("Need impl " + SyncStore::class.java.name + " interface")
    }

    /**
     * The timeout also covers waiting for a persistent reply. Its cancellation reaches the
     * invokeOnCancellation handler in openPersistentConnection, which drops the pending call and
     * cancels its job.
     */
    override suspend fun invoke(chain: RequestInterceptorChain): ServerResponse {
        val request = chain.request
        return try {
            withTimeout(request.timeoutMs) {
                requestWithAlraRo(chain.id(), request)
            }
        } catch (e: TimeoutCancellationException) {
            AppLog.logInfo(
                logTag,
                "task id" + chain.id() + " timeout !",
            )
            StringBuilder()
                .append("request(service:").append(request.requestControl.service)
                .append(", method:").append(request.requestControl.method)
                .append(") in ").append(request.timeoutMs)
                .append("ms timeout!")
                .toString().let { msg ->
                    ServerResponse(
                        netCode = 100002,
                        message = msg,
                        seqId = request.requestControl.seqId,
                    )
                }
        }
    }

    /**
     * Because Throwable is caught, cancellation and timeout also trigger recovery before being
     * rethrown. Recovery only happens when this id has a SessionRegistry entry whose listener is
     * still null. The BackupDomains entry keyed by persistentUrl is removed as it is restored, so
     * it is used at most once.
     */
    private suspend fun requestWithAlraRo(requestId: Long, request: HttpRequest): ServerResponse {
        return try {
            if (request.routeInfo == RequestContext.PERSISTENT) {
                openPersistentConnection(requestId, request)
            } else {
                executeRequest(requestId, request)
            }
        } catch (e: Throwable) {
            AppLog.error(
                logTag,
                "try to recover alraRoInfoMap: " + request,
            )
            SessionRegistry.entries[requestId]?.let { entryLock ->
                if (entryLock.listener == null) {
                    BackupDomains.sessions.remove(request.persistentUrl)?.let { info ->
                        entryLock.listener = info
                        AppLog.error(
                            logTag,
                            "recover alraRoInfoMap success: req=" + request + " data=" + info,
                        )
                    }
                }
            }
            // Rethrowing the original exception leaves the timeout handling in invoke and the
            // callers' error handling unchanged.
            throw e
        }
    }

    private suspend fun executeRequest(requestId: Long, request: HttpRequest): ServerResponse {
        // For PROTOBUF, bytes become Base64 text with no line breaks, stored as UTF-8 bytes; for
        // example, bytes 0x01 0x02 become "AQI=". Bytes in any other format pass through
        // unchanged.
        val encode: (ByteArray) -> ByteArray = { bytes ->
            if (request.format == PayloadFormat.PROTOBUF) {
                val encoded = try {
                    String(Base64.encode(bytes, Base64.NO_WRAP), Charsets.UTF_8)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    ""
                }
                encoded.toByteArray(Charsets.UTF_8)
            } else {
                bytes
            }
        }
        val compressType = request.format

        // The public params and the request control are both serialized in the request's format
        // and then encoded. The body is passed as it is. The cast throws if upload returns
        // anything other than an HttpResult.
        val requestStream = implLazy.value.upload(
            request.persistentUrl,
            request.token,
            compressType,
            encode(request.publicParams.serialize(request.publicParams, compressType)),
            encode(request.requestControl.encoder(request.requestControl, compressType)),
            request.body,
        ) as HttpResult

        // The connection info and alraRo are stored whatever code comes back. This listener is
        // what recovery in requestWithAlraRo checks for null.
        SessionRegistry.entries[requestId]?.let { entry ->
            entry.session = requestStream.connectInfo
            entry.listener = requestStream.alraRo
        }

        // These stay null when controlData is absent, and then the defaults below apply:
        // resultCode -1, no compression, serverTime 0.
        var code: Long? = null
        var msg: String? = null
        var toastMsg: Map<String, String>? = null
        var encryptStr: String? = null
        var compressFlag: CompressType? = null
        var tsMs: Long? = null
        requestStream.controlData?.let { bytes ->
            val notifyControl: RspNotifyControl = when (compressType) {
                PayloadFormat.PROTOBUF -> {
                    val decoded = Base64.decode(String(bytes, Charsets.UTF_8), Base64.NO_WRAP)
                    RspNotifyControl.ADAPTER.decode(decoded)
                }

                PayloadFormat.JSON -> {
                    val decoded = Base64.decode(String(bytes, Charsets.UTF_8), Base64.NO_WRAP)
                    JsonCodec.fromJson2(RspNotifyControl::class.java, String(decoded, Charsets.UTF_8)) as RspNotifyControl
                }
            }

            code = notifyControl.result?.code
            msg = notifyControl.result?.message
            tsMs = notifyControl.ts_ms
            compressFlag = notifyControl.compress
            toastMsg = notifyControl.toast?.msg
            encryptStr = notifyControl.encrypt
        }

        // netCode and message come from the transport result. resultCode and toast come from the
        // control's result. The control's toast map goes into headers.
        return ServerResponse(
            netCode = requestStream.code,
            message = requestStream.responseData,
            resultCode = code ?: -1L,
            toast = msg,
            headers = toastMsg,
            body = requestStream.data,
            encryption = encryptStr,
            compressType = compressFlag ?: CompressType.COMPRESS_TYPE_NONE,
            serverTime = tsMs ?: 0L,
            seqId = request.requestControl.seqId,
        )
    }

    /**
     * A null or empty token resumes at once with the fixed error response and registers nothing.
     */
    private suspend fun openPersistentConnection(
        requestId: Long,
        request: HttpRequest,
    ): ServerResponse = suspendCancellableCoroutine { continuation ->
        if (request.token.isNullOrEmpty()) {
            continuation.resume(
                ServerResponse(
                    netCode = 100008,
                    message = "request by persistent connect must have token",
                    seqId = request.requestControl.seqId,
                ),
            )
            return@suspendCancellableCoroutine
        }

        // The callback is registered before the job starts, so a reply can find it.
        // PersistentCallback removes the entry when it resumes.
        RpcRegistry.pendingCalls.put(requestId, PersistentCallback(requestId, continuation, this@QuestInterceptor))
        val connectionUrl = request.persistentUrl
        // The job runs in a fresh scope on Dispatchers.IO rather than as a child of the caller, so
        // only the handler below cancels it.
        val job = CoroutineScope(Dispatchers.IO).launch(
            block = RequestJob(this@QuestInterceptor, connectionUrl, request, requestId, continuation, null)
                as suspend CoroutineScope.() -> Unit,
        )
        // On cancellation, including a withTimeout from invoke, the pending entry is removed so a
        // late result is not delivered, and the job is stopped.
        continuation.invokeOnCancellation {
            RpcRegistry.pendingCalls.remove(requestId)
            job.cancel()
        }
    }

    /**
     * Each entry starts the suspend lambda on the given continuation without dispatching. It
     * returns the result directly, or COROUTINE_SUSPENDED, in which case that continuation is
     * resumed later.
     */
    companion object {
        // Static entries into the two suspending steps for callers that hold their own
        // continuation (the step's state objects, LoadContinuation and ProbeContinuation).
        @JvmStatic
        fun requestWithAlraRo(
            client: QuestInterceptor,
            requestId: Long,
            request: HttpRequest,
            continuation: Continuation<ServerResponse>,
        ): Any? = suspend { client.requestWithAlraRo(requestId, request) }
            .startCoroutineUninterceptedOrReturn(continuation)

        /**
         * This entry skips the timeout, the persistent routing and the recovery that
         * requestWithAlraRo adds.
         */
        @JvmStatic
        fun executeRequest(
            client: QuestInterceptor,
            requestId: Long,
            request: HttpRequest,
            continuation: Continuation<ServerResponse>,
        ): Any? = suspend { client.executeRequest(requestId, request) }
            .startCoroutineUninterceptedOrReturn(continuation)
    }
}
