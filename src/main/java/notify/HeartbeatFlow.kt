/*
 * Sends one Heartbeat request and emits its ResponseEnvelope through the given collector,
 * suspending until the network callback arrives. A CallHeartbeatRequest is encoded and passed to
 * the RequestEngine from ServiceLocator with settings taken from the ApiCallService. Success
 * decodes a CallHeartbeatResponse, failure becomes an exception thrown from the suspension point,
 * and cancelling the caller cancels the pending call.
 */
package notify

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import com.jalsazo.lib.ralratia.ServiceLocator
import app.strings.StringDecoder
import com.jalsazo.lib.wire.publish.NetException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import net.renvanix.RequestEngine
import kotlin.coroutines.resumeWithException

/**
 * 心跳
 */
class HeartbeatFlow(
    private val request: CallHeartbeatRequest,
    private val service: ApiCallService,
    private val cacheMode: RequestContext?,
    private val cmdId: Int,
    private val timeoutMs: Long?,
    private val priority: RequestOptions?,
    private val traceId: String
) : suspend (FlowCollector<ResponseEnvelope<CallHeartbeatResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<CallHeartbeatResponse>>) {
        // Prefix completed by "artbeat ..." in the later log messages to read as the method name.
        val stateSource = "He"
        // Starts the call immediately, then suspends until exactly one resume or a cancellation.
        val envelope = suspendCancellableCoroutine<ResponseEnvelope<CallHeartbeatResponse>> { cont ->
            // 初始化信息初始化后才打印请求日志并注册消息类型
            if (FontUtils.initialized){
                AppLog.logInfo(StringDecoder.decode("ivateRoomPr"), StringDecoder.decode("artbeat requested: He")
                            + "$request")
                // Registers the heartbeat request and response adapters under the auth token only
                // once FontUtils is initialized; otherwise nothing is registered here.
                ProtoAdapterRegistry.register(
                    service.authToken,
                    StringDecoder.decode("ivateRoom.HeartbeatPr"),
                    CallHeartbeatRequest.ADAPTER,
                    CallHeartbeatResponse.ADAPTER
                )
            }

            // 执行请求
            val engine = ServiceLocator.get(RequestEngine::class.java)

            // 编码请求
            val payloadBytes = request.encode()

            // 执行网络请求
            val effectiveCacheMode = cacheMode ?: service.defaultOptions
            // The 21-character literal splits into "ivateRoom.Heartbeat" (0 to 19) and "Pr" (19 to
            // 21), producing "PrivateRoom.Heartbeat" as the path argument.
            val prefixForSplit = "ivateRoom.HeartbeatPr".substring(0, 19)
            val suffixForSplit = "ivateRoom.HeartbeatPr".substring(19, 21)
            // The callback's success and failure branches each resume the continuation once; a
            // second resume would throw IllegalStateException.
            val call = engine.createSimpleRequest(
                service.serverUrl,
                service.clientId,
                effectiveCacheMode,
                service.authToken,
                "$suffixForSplit$prefixForSplit",
                cmdId,
                payloadBytes,
                null,
                timeoutMs,
                priority,
                traceId,
                { serverResponse ->
                    if (serverResponse.isSuccess()) {
                        val decoded = try {
                            // With no body, a default CallHeartbeatResponse is used; the catch
                            // handles only decode failures.
                            serverResponse.body?.let { CallHeartbeatResponse.ADAPTER.decode(it) }
                                ?: CallHeartbeatResponse()
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            // Prevents the success resume below from running after the exception
                            // resume.
                            return@createSimpleRequest
                        }

                        // Completes the suspension with the decoded body and response metadata;
                        // logging follows only when FontUtils is initialized.
                        cont.resume(
                            ResponseEnvelope(
                                decoded,
                                serverResponse.headers,
                                serverResponse.serverTime,
                                serverResponse.seqId
                            )
                        )

                        if (FontUtils.initialized){
                            AppLog.logInfo("Pr" + "ivateRoom", stateSource + "artbeat response: "
                            + "$decoded")
                        }
                    } else {
                        AppLog.logError("Pr" + "ivateRoom", stateSource + "artbeat response: "
                                    + "$serverResponse")
                        // Packs every diagnostic field of the failed response into a NetException,
                        // which the caller receives instead of an envelope.
                        cont.resumeWithException(NetException(
                                serverResponse.netCode,
                                serverResponse.message,
                                serverResponse.resultCode,
                                serverResponse.toast,
                                serverResponse.headers,
                                serverResponse.body,
                                serverResponse.seqId
                            ))
                    }
                }
            )

            // Placed after creating the call so the handler can cancel it when the coroutine is
            // cancelled mid-request.
            cont.invokeOnCancellation {
                AppLog.logWarn("Pr" + "ivateRoom", stateSource + "artbeat was canceled")
                call.cancel(null)
            }
        }
        // Runs only after a successful resume, emitting one envelope per invocation.
        collector.emit(envelope)
    }
}
