/*
 * Sends one MelraRaAction call through the RequestEngine found by ServiceLocator and exposes the
 * outcome as a cold Flow that emits a single response envelope. Collecting the flow suspends until
 * the engine's callback fires: success decodes the body into MelraRaActionResponse, failure
 * becomes a NetException thrown to the collector, and cancelling the collector cancels the request
 * handle. The constructor's appId, sessionToken and deviceId are passed with the request, and
 * fetchPolicy is used when the caller passes no request context.
 */
package app.moment2

import app.filter.AppLog
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import com.jalsazo.lib.wire.publish.NetException
import app.font.FontUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.ServerResponse
import net.renvanix.RequestEngine
import text.StringCodec

public class RecordContentsRepository(
    @JvmField public val appId: String,
    @JvmField public val sessionToken: String,
    @JvmField public val deviceId: String,
    @JvmField public val fetchPolicy: RequestContext
) : MelraRaService {

    override fun streamMelraRaStatus(
        request: MelraRaActionReq,
        requestType: Int,
        requestContext: RequestContext?,
        sequence: Long?,
        options: RequestOptions?,
        traceId: String?,
    ): Flow<ResponseEnvelope<MelraRaActionResponse>> = flow {
        // The callback-based request is bridged into the coroutine here; each response must
        // trigger exactly one resume or resumeWithException, since resuming a continuation twice
        // throws.
        val result = suspendCancellableCoroutine<ResponseEnvelope<MelraRaActionResponse>> { cont ->
            if (FontUtils.initialized) {
                AppLog.logInfo(StringCodec.decode("ckMePi"), StringCodec.decode("ckMeAction requested: Pi") + request)
                // Adapters are registered under appId only when FontUtils.initialized is set, the
                // same condition that gates the request log.
                ProtoAdapterRegistry.register(
                    appId,
                    StringCodec.decode("ckMe.MelraRaActionPi"),
                    MelraRaActionReq.ADAPTER,
                    MelraRaActionResponse.ADAPTER
                )
            }
            // the argument after the payload keeps its default value
            val handle = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                sessionToken,
                deviceId,
                requestContext ?: fetchPolicy,
                appId,
                "ckMe.MelraRaActionPi".substring(17, 19) + "ckMe.MelraRaActionPi".substring(0, 17),
                requestType,
                request.encode(),
                sequence,
                options,
                traceId
            ) { response: ServerResponse ->
                if (response.isSuccess()) {
                    val decoded = try {
                        // A missing body gives null here, which below turns into an empty
                        // MelraRaActionResponse rather than an error.
                        response.body?.let { MelraRaActionResponse.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        // Returning right after resumeWithException keeps the success resume below
                        // from running on the same continuation.
                        return@createSimpleRequest
                    }
                    cont.resume(
                        ResponseEnvelope(
                            decoded ?: MelraRaActionResponse(),
                            response.headers,
                            response.serverTime,
                            response.seqId
                        )
                    )
                    // This log runs after resume, so it records the decoded value but does not
                    // delay the waiting collector.
                    if (FontUtils.initialized) {
                        AppLog.logInfo("Pi" + "ckMe", "Pi" + "ckMeAction response: $decoded")
                    }
                } else {
                    AppLog.logError("Pi" + "ckMe", "Pi" + "ckMeAction response: $response")
                    // Any non-success response becomes a NetException carrying net code, message,
                    // result code, toast, headers, body and seqId, which surfaces as an exception
                    // from collect.
                    cont.resumeWithException(
                        NetException(
                            response.netCode,
                            response.message,
                            response.resultCode,
                            response.toast,
                            response.headers,
                            response.body,
                            response.seqId
                        )
                    )
                }
            }
            // Cancelling the collecting coroutine cancels the engine request through its handle.
            cont.invokeOnCancellation {
                AppLog.logWarn("Pi" + "ckMe", "Pi" + "ckMeAction was canceled")
                handle.cancel()
            }
        }
        // The flow emits only this one value and then completes; if the continuation was resumed
        // with an exception, nothing is emitted and the exception propagates instead.
        emit(result)
    }

}
