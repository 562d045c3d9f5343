/*
 * Sends one UpdateRoomInfo request and emits the result to a flow collector. invoke suspends on a
 * cancellable continuation and issues the call through the RequestEngine taken from
 * ServiceLocator. The continuation is handed to UpdateRoomInfoCallback, and cancellation of the
 * waiting coroutine goes to UpdateRoomInfoCancelHandler, which is built around the created call.
 */
package notify

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import com.jalsazo.lib.ralratia.ServiceLocator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import text.StringDecoder

/**
 * UpdateRoomInfo Flow
 */
class UpdateRoomInfoFlow(
    private val message: UpdateRoomInfoRequest,
    private val apiCallService: ApiCallService,
    private val requestContext: RequestContext?,
    private val flags: Int,
    private val timeout: Long?,
    private val options: RequestOptions?,
    private val tag: String?
) : suspend (FlowCollector<ResponseEnvelope<UpdateRoomInfoResponse>>) -> Unit {

    /**
     * Emission follows resumption, so if the continuation resumes with an exception, invoke throws
     * and nothing is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<UpdateRoomInfoResponse>>) {
        val response = suspendCancellableCoroutine<ResponseEnvelope<UpdateRoomInfoResponse>> { continuation ->

            // Registration
            if (FontUtils.initialized) {
                // Logging and adapter registration happen only when FontUtils reports it is
                // initialized; the request below is sent either way.
                AppLog.info(StringDecoder.decode("ivateRoomPr"), StringDecoder.decode("dateRoomInfo requested: Up") + message)
                // Pairs the UpdateRoomInfoRequest and UpdateRoomInfoResponse adapters under the
                // current auth token.
                ProtoAdapterRegistry.register(
                    apiCallService.authToken,
                    StringDecoder.decode("ivateRoom.UpdateRoomInfoPr"),
                    UpdateRoomInfoRequest.ADAPTER, UpdateRoomInfoResponse.ADAPTER
                )
            }

            // The engine is fetched from ServiceLocator on every invocation.
            val requestEngine = ServiceLocator.get(RequestEngine::class.java)

            // request
            val call = requestEngine.createSimpleRequest(
                apiCallService.serverUrl,
                apiCallService.clientId,
                requestContext ?: apiCallService.defaultOptions,
                apiCallService.authToken,
                "ivateRoom.UpdateRoomInfoPr".substring(24, 26) + "ivateRoom.UpdateRoomInfoPr".substring(0, 24),
                flags,
                message.encode(),
                timeout,
                options,
                tag,
                UpdateRoomInfoCallback(continuation)
            )

            // Cancel
            continuation.invokeOnCancellation(UpdateRoomInfoCancelHandler(call))
        }

        // Runs outside the suspend block, only after the continuation has resumed with a value.
        collector.emit(response)
    }
}
