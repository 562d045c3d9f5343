/*
 * Performs a single GetRecommendTitleList request as a suspending flow block that emits one
 * ResponseEnvelope per invocation. A RoomThemeRequest is encoded and sent through the
 * RequestEngine from ServiceLocator, using server URL, client id, token and default options from
 * the ApiCallService. The engine callback either resumes with a decoded GetRecommendTitleListRsp
 * or fails the coroutine, and cancellation of the waiting coroutine is forwarded to the in-flight
 * call.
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
 * 获取推荐标题列表
 */
class GetRecommendTitleListFlow(
    private val request: RoomThemeRequest,
    private val service: ApiCallService,
    private val cacheMode: RequestContext?,
    private val cmdId: Int,
    private val timeoutMs: Long?,
    private val priority: RequestOptions?,
    private val traceId: String
) : suspend (FlowCollector<ResponseEnvelope<GetRecommendTitleListRsp>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<GetRecommendTitleListRsp>>) {
        // Joined with "tRecommendTitleList ..." in the response, error and cancellation logs to
        // form the method name.
        val stateSource = "Ge"
        // The request is started synchronously inside this block; execution resumes only when the
        // callback or cancellation completes the continuation.
        val envelope = suspendCancellableCoroutine<ResponseEnvelope<GetRecommendTitleListRsp>> { cont ->
            // 初始化信息初始化后才打印请求日志并注册消息类型
            if (FontUtils.initialized){
                AppLog.logInfo(StringDecoder.decode("ivateRoomPr"), StringDecoder.decode("tRecommendTitleList requested: Ge")
                            + "$request")
                // Adapters for RoomThemeRequest and GetRecommendTitleListRsp are registered under
                // the auth token, but only after FontUtils is initialized.
                ProtoAdapterRegistry.register(
                    service.authToken,
                    StringDecoder.decode("ivateRoom.GetRecommendTitleListPr"),
                    RoomThemeRequest.ADAPTER,
                    GetRecommendTitleListRsp.ADAPTER
                )
            }

            // 执行请求
            val engine = ServiceLocator.get(RequestEngine::class.java)

            // 编码请求
            val payloadBytes = request.encode()

            // 执行网络请求
            val effectiveCacheMode = cacheMode ?: service.defaultOptions
            // The 33-character literal splits into "ivateRoom.GetRecommendTitleList" (0 to 31) and
            // "Pr" (31 to 33); swapped, they give the path "PrivateRoom.GetRecommendTitleList".
            val prefixForSplit = "ivateRoom.GetRecommendTitleListPr".substring(0, 31)
            val suffixForSplit = "ivateRoom.GetRecommendTitleListPr".substring(31, 33)
            // Both branches of this callback resume the continuation once and only once; resuming
            // twice would throw IllegalStateException.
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
                            // A missing body falls back to an empty GetRecommendTitleListRsp; a
                            // body that fails to decode is reported through the catch.
                            serverResponse.body?.let { GetRecommendTitleListRsp.ADAPTER.decode(it) }
                                ?: GetRecommendTitleListRsp()
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            // Leaves the callback so that no value resume follows the exception.
                            return@createSimpleRequest
                        }

                        // If the coroutine was cancelled first, this resume is ignored, yet the
                        // log below still runs.
                        cont.resume(
                            ResponseEnvelope(
                                decoded,
                                serverResponse.headers,
                                serverResponse.serverTime,
                                serverResponse.seqId
                            )
                        )

                        if (FontUtils.initialized){
                            AppLog.logInfo("Pr" + "ivateRoom", stateSource + "tRecommendTitleList response: "
                            + "$decoded")
                        }
                    } else {
                        AppLog.logError("Pr" + "ivateRoom", stateSource + "tRecommendTitleList response: "
                                    + "$serverResponse")
                        // Rethrown to the suspended caller with all response diagnostics, so the
                        // collector receives nothing.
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

            // Defined after the call is created so it can cancel it; fires only if the coroutine
            // is cancelled before completion.
            cont.invokeOnCancellation {
                AppLog.logWarn("Pr" + "ivateRoom", stateSource + "tRecommendTitleList was canceled")
                call.cancel(null)
            }
        }
        // Emits the single envelope once the success path has resumed the coroutine.
        collector.emit(envelope)
    }
}
