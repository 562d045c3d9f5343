/*
 * Wraps one send call in a cold flow that emits a single ResponseEnvelope<CallStateResponse>. The
 * SendRoomMessageReq is encoded, sent through the located RequestEngine with a callback, and the
 * suspended coroutine is resumed from that callback. Success yields the decoded body, or an empty
 * CallStateResponse() when there is no body. Failure yields a NetException, and cancelling the
 * collector cancels the engine call.
 */
package notify

import com.jalsazo.lib.wire.publish.NetException
import decoder.StringDecoder
import failure.failWithNetException
import app.font.FontUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import com.jalsazo.lib.ralratia.ServiceLocator
import app.filter.AppLog
import app.net6.RequestContext
import app.net6.RequestOptions
import net.renvanix.RequestEngine
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope

class RoomMessageClient(
    val baseUrl: String,
    val appKey: String,
    val token: String,
    val fallbackRoute: RequestContext,
) : CallEventService {
    /**
     * Each collection sends a new request, and a null context falls back to fallbackRoute.
     */
    override fun streamCallState(
        request: SendRoomMessageReq,
        type: Int,
        context: RequestContext?,
        timeout: Long?,
        options: RequestOptions?,
        tag: String?,
    ): Flow<ResponseEnvelope<CallStateResponse>> = flow {
        val result = suspendCancellableCoroutine<ResponseEnvelope<CallStateResponse>> { cont ->
            if (FontUtils.initialized) {
                // The request log and the adapter registration both depend on
                // FontUtils.initialized being true.
                AppLog.info(StringDecoder.decode("omMessageRo"), StringDecoder.decode("ndRoomMessage requested: Se") + request)
                ProtoAdapterRegistry.register(
                    baseUrl,
                    StringDecoder.decode("omMessage.SendRoomMessageRo"),
                    SendRoomMessageReq.ADAPTER,
                    CallStateResponse.ADAPTER,
                )
            }

            val engine = ServiceLocator.get(RequestEngine::class.java)
            val payload = request.encode()

            // This literal has 27 characters, so substring(25, 27) takes its last two characters
            // and places them before the first 25.
            val call = engine.createSimpleRequest(
                appKey,
                token,
                context ?: fallbackRoute,
                baseUrl,
                "omMessage.SendRoomMessageRo".substring(25, 27) + "omMessage.SendRoomMessageRo".substring(0, 25),
                type,
                payload,
                timeout,
                options,
                tag,
            ) { response ->
                if (response.isSuccess()) {
                    // A null body gives an empty CallStateResponse(), while a decode exception
                    // resumes the coroutine exceptionally and returns from the callback before
                    // resume.
                    val responseBody = try {
                        response.body?.let {
                            CallStateResponse.ADAPTER.decode(it)
                        }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    val envelope = ResponseEnvelope(
                        responseBody ?: CallStateResponse(),
                        response.headers,
                        response.serverTime,
                        response.seqId,
                    )
                    // The coroutine is resumed before the success log runs.
                    cont.resume(envelope)
                    if (FontUtils.initialized) {
                        AppLog.info("Ro" + "omMessage", "Se" + "ndRoomMessage response: " + responseBody)
                    }
                } else {
                    // Non-success responses are logged at error level unconditionally and
                    // converted to a NetException carrying the response's codes, message, toast,
                    // headers, body and sequence id.
                    AppLog.error("Ro" + "omMessage", "Se" + "ndRoomMessage response: " + response)
                    failWithNetException(
                        NetException(
                            response.netCode,
                            response.message,
                            response.resultCode,
                            response.toast,
                            response.headers,
                            response.body,
                            response.seqId,
                        ),
                        cont,
                    )
                }
            }

            // Cancellation while waiting logs a warning and cancels the engine call.
            cont.invokeOnCancellation {
                AppLog.warn("Ro" + "omMessage", "Se" + "ndRoomMessage was canceled")
                call.cancel()
            }
        }

        emit(result)
    }
}
