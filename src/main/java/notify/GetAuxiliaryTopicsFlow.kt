/*
 * Runs one GetAuxiliaryTopics network call as a suspending flow block: invoking it with a
 * collector suspends until the engine callback fires, then emits exactly one ResponseEnvelope. The
 * request is encoded and handed to the RequestEngine from ServiceLocator, along with connection
 * settings read from the ApiCallService. The callback resumes the coroutine with the decoded
 * GetAuxiliaryTopicsRsp or fails it with an exception, and cancelling the collecting coroutine
 * cancels the underlying call.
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
 * 获取辅助话题列表
 */
class GetAuxiliaryTopicsFlow(
    private val request: GetAuxiliaryTopicsReq,
    private val service: ApiCallService,
    private val cacheMode: RequestContext?,
    private val cmdId: Int,
    private val timeoutMs: Long?,
    private val priority: RequestOptions?,
    private val traceId: String
) : suspend (FlowCollector<ResponseEnvelope<GetAuxiliaryTopicsRsp>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<GetAuxiliaryTopicsRsp>>) {
        // Prefix joined to "tAuxiliaryTopics ..." in the response, error and cancel logs so that
        // they spell the full method name.
        val stateSource = "Ge"
        // The block runs at once to start the call; the coroutine then stays suspended until the
        // callback resumes it or it is cancelled.
        val envelope = suspendCancellableCoroutine<ResponseEnvelope<GetAuxiliaryTopicsRsp>> { cont ->
            // 初始化信息初始化后才打印请求日志并注册消息类型
            if (FontUtils.initialized){
                AppLog.logInfo(StringDecoder.decode("ivateRoomPr"), StringDecoder.decode("tAuxiliaryTopics requested: Ge")
                            + "$request")
                // Registration, like the request log above, is skipped entirely while
                // FontUtils.initialized is false.
                ProtoAdapterRegistry.register(
                    service.authToken,
                    StringDecoder.decode("ivateRoom.GetAuxiliaryTopicsPr"),
                    GetAuxiliaryTopicsReq.ADAPTER,
                    GetAuxiliaryTopicsRsp.ADAPTER
                )
            }

            // 执行请求
            val engine = ServiceLocator.get(RequestEngine::class.java)

            // 编码请求
            val payloadBytes = request.encode()

            // 执行网络请求
            val effectiveCacheMode = cacheMode ?: service.defaultOptions
            // Moves the last two characters to the front: the 30-character literal splits into
            // "ivateRoom.GetAuxiliaryTopics" (0 to 28) and "Pr" (28 to 30), so the path sent below
            // is "PrivateRoom.GetAuxiliaryTopics".
            val prefixForSplit = "ivateRoom.GetAuxiliaryTopicsPr".substring(0, 28)
            val suffixForSplit = "ivateRoom.GetAuxiliaryTopicsPr".substring(28, 30)
            // Each branch of the callback must resume the continuation exactly once, since a
            // second resume throws IllegalStateException; the returned call is kept for
            // cancellation.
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
                            // A null body yields a default GetAuxiliaryTopicsRsp instead of
                            // failing; only a decode error on a non-null body reaches the catch.
                            serverResponse.body?.let { GetAuxiliaryTopicsRsp.ADAPTER.decode(it) }
                                ?: GetAuxiliaryTopicsRsp()
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            // Returning here keeps the success path from also resuming with a
                            // value after the exception.
                            return@createSimpleRequest
                        }

                        cont.resume(
                            ResponseEnvelope(
                                decoded,
                                serverResponse.headers,
                                serverResponse.serverTime,
                                serverResponse.seqId
                            )
                        )

                        if (FontUtils.initialized){
                            AppLog.logInfo("Pr" + "ivateRoom", stateSource + "tAuxiliaryTopics response: "
                            + "$decoded")
                        }
                    } else {
                        AppLog.logError("Pr" + "ivateRoom", stateSource + "tAuxiliaryTopics response: "
                                    + "$serverResponse")
                        // A failed response becomes a NetException carrying every diagnostic
                        // field, which suspendCancellableCoroutine rethrows so that the emit below
                        // is skipped.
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

            // Installed after the call exists so the handler can reference it; cancellation while
            // waiting logs a warning and aborts the call.
            cont.invokeOnCancellation {
                AppLog.logWarn("Pr" + "ivateRoom", stateSource + "tAuxiliaryTopics was canceled")
                call.cancel(null)
            }
        }
        // Reached only on success, so the collector sees exactly one envelope, or else the
        // exception propagates.
        collector.emit(envelope)
    }
}
