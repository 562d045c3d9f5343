/*
 * Runs one InviteIntimacyUser request as the body of a flow and emits its single response
 * envelope. The coroutine suspends while RequestEngine sends the encoded InviteIntimacyUserReq.
 * InviteIntimacyUserCallback receives the continuation and is what resumes it. Session key, token,
 * client id and the fallback request context come from RelationRepository. Cancelling the
 * coroutine is routed to a handler that holds the created call.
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
 * Flow collector for InviteIntimacyUser
 */
class InviteIntimacyUserCollector(
    private val message: InviteIntimacyUserReq,
    private val repository: RelationRepository,
    private val context: RequestContext?,
    private val flags: Int,
    private val timeout: Long?,
    private val options: RequestOptions?,
    private val traceId: String?
) : suspend (FlowCollector<ResponseEnvelope<InviteIntimacyUserRsp>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<InviteIntimacyUserRsp>>) {
        val response = suspendCancellableCoroutine<ResponseEnvelope<InviteIntimacyUserRsp>> { continuation ->

            if (FontUtils.initialized) {
                AppLog.logInfo(
                    StringDecoder.decode("lationRe"),
                    StringDecoder.decode("viteIntimacyUser requested: In").plus(message)
                )

                // The request and response adapters are registered only when FontUtils.initialized
                // is true.
                ProtoAdapterRegistry.register(
                    repository.clientId,
                    StringDecoder.decode("lation.InviteIntimacyUserRe"),
                    InviteIntimacyUserReq.ADAPTER,
                    InviteIntimacyUserRsp.ADAPTER
                )
            }

            // A null context falls back to repository.defaultConfig. Timeout, options and traceId
            // are passed through unchanged, nulls included.
            val requestCall = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                repository.sessionKey,
                repository.userToken,
                context ?: repository.defaultConfig,
                repository.clientId,
                "lation.InviteIntimacyUserRe".substring(25, 27)
                    .plus("lation.InviteIntimacyUserRe".substring(0, 25)),
                flags,
                message.encode(),
                timeout,
                options,
                traceId,
                InviteIntimacyUserCallback(continuation)
            )

            // Cancellation is handed to InviteIntimacyUserCancelHandler, which gets the call
            // created above. It has to be installed after createSimpleRequest returns, because it
            // needs requestCall.
            continuation.invokeOnCancellation(InviteIntimacyUserCancelHandler(requestCall))
        }
        // Runs only when the callback resumed with a value. An exception from the callback is
        // rethrown at the suspension point, and nothing is emitted.
        collector.emit(response)
    }
}
