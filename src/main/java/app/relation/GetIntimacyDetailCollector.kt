/*
 * Runs one GetIntimacyDetail request as the body of a flow. The request goes out through the
 * RequestEngine taken from ServiceLocator, and the coroutine suspends until
 * GetIntimacyDetailCallback resumes it. The single envelope that results is then emitted to the
 * collector. Session key, token, client id and the fallback context come from RelationRepository.
 * Cancelling the coroutine cancels the underlying request call.
 */
package app.relation

import app.font.FontUtils
import app.filter.AppLog
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import app.net6.RequestContext
import app.net6.RequestOptions
import net.renvanix.RequestEngine
import com.jalsazo.lib.ralratia.ServiceLocator

/**
 * Flow collector for GetIntimacyDetail
 */
class GetIntimacyDetailCollector(
    private val message: GetIntimacyDetailReq,
    private val repository: RelationRepository,
    private val context: RequestContext?,
    private val flags: Int,
    private val timeout: Long?,
    private val options: RequestOptions?,
    private val traceId: String?
) : suspend (FlowCollector<ResponseEnvelope<GetIntimacyDetailRsp>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<GetIntimacyDetailRsp>>) {
        val response = suspendCancellableCoroutine<ResponseEnvelope<GetIntimacyDetailRsp>> { continuation ->

            if (FontUtils.initialized) {
                AppLog.logInfo(
                    StringDecoder.decode("lationRe"),
                    StringDecoder.decode("tIntimacyDetail requested: Ge").plus(message)
                )

                // Adapter registration for this client id happens only when FontUtils.initialized
                // is true, in the same branch as the request log.
                ProtoAdapterRegistry.register(
                    repository.clientId,
                    StringDecoder.decode("lation.GetIntimacyDetailRe"),
                    GetIntimacyDetailReq.ADAPTER,
                    GetIntimacyDetailRsp.ADAPTER
                )
            }

            // The body is the encoded GetIntimacyDetailReq, and a null context falls back to
            // repository.defaultConfig. The callback holds the continuation and is the only code
            // here that resumes it, either with an envelope or with an exception.
            val requestCall = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                repository.sessionKey,
                repository.userToken,
                context ?: repository.defaultConfig,
                repository.clientId,
                "lation.GetIntimacyDetailRe".substring(24, 26)
                    .plus("lation.GetIntimacyDetailRe".substring(0, 24)),
                flags,
                message.encode(),
                timeout,
                options,
                traceId,
                GetIntimacyDetailCallback(continuation)
            )

            // This is installed after the call is created so that the handler can reach
            // requestCall. On cancellation it logs a warning and cancels that call with a null
            // cause.
            continuation.invokeOnCancellation {
                AppLog.logWarn("Re".plus("lation"), "Ge".plus("tIntimacyDetail was canceled"))
                requestCall.cancel(null)
            }
        }
        // This is reached only after a resume with a value. A resumed exception is rethrown from
        // the suspension point instead, so the flow emits at most one value.
        collector.emit(response)
    }
}
