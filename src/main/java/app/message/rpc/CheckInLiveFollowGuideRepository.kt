/*
 * Exposes one remote call as a cold Flow: each collection encodes a CheckInLiveFollowGuideReq,
 * passes it to the RequestEngine from ServiceLocator, and suspends until ResponseCallback resumes
 * with a decoded envelope or an exception. When FontUtils.initialized is true, the call is logged
 * and both adapters are registered for serviceName first. Cancelling the collector cancels the
 * engine call.
 */
package app.message.rpc

import com.jalsazo.lib.wire.publish.NetException
import com.jalsazo.lib.ralratia.ServiceLocator
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.filter.AppLog
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.ServerResponse
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.font.FontUtils
import strings.StringDecoder
import net.renvanix.RequestEngine

 /**
  * The constructor values go into every request unchanged; defaultInterceptor is used only when a
  * call passes no context.
  */
 class CheckInLiveFollowGuideRepository(
     val serviceName: String,
     val appId: String,
     val appVersion: String,
     val defaultInterceptor: RequestContext,
) : MessageStreamService {
    
     /**
      * Emits at most one envelope per collection; a decode failure or NetException ends the flow
      * with that exception instead of an emission.
      */
     override fun streamPassthrough(
        request: CheckInLiveFollowGuideReq,
        timeout: Int,
        context: RequestContext?,
        timeoutMs: Long?,
        options: RequestOptions?,
        reqId: String,
    ): Flow<ResponseEnvelope<CheckInLiveFollowGuideRsp>> = flow {
        val result = suspendCancellableCoroutine<ResponseEnvelope<CheckInLiveFollowGuideRsp>> {
                continuation ->
            if (FontUtils.initialized) {
                AppLog.logInfo(
                    StringDecoder.decode("shGiftWi"), 
                    
                        StringDecoder.decode("eckInLiveFollowGuide requested: Ch") + request,
                )
                ProtoAdapterRegistry.register(serviceName,
                        StringDecoder.decode("shGift.CheckInLiveFollowGuideWi"),
                        CheckInLiveFollowGuideReq.ADAPTER, CheckInLiveFollowGuideRsp.ADAPTER)
            }
            // context falls back to defaultInterceptor when null, while timeout, timeoutMs,
            // options and reqId are forwarded as given.
            val call = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                appId,
                appVersion,
                context ?: defaultInterceptor,
                serviceName,
                 "Wi" + "shGift.CheckInLiveFollowGuide",
                timeout,
                request.encode(),
                timeoutMs,
                options,
                reqId,
                ResponseCallback(continuation)
            ) 
            // Installed after the call exists so the handler can reach it and stop the engine
            // request when the coroutine is cancelled.
            continuation.invokeOnCancellation {
                AppLog.logWarn("Wi" + "shGift", 
                
                    "Ch" + "eckInLiveFollowGuide was canceled")
                call.cancel(null) 
            }
        }
        // Reached only after a successful resume, because an exception resume throws out of
        // suspendCancellableCoroutine.
        emit(result) 
    }

    private class ResponseCallback(
        private val continuation: CancellableContinuation<ResponseEnvelope<CheckInLiveFollowGuideRsp>>,
    ) : Function1<ServerResponse, Unit> { 
         override fun invoke(response: ServerResponse) {
            if (response.isSuccess()) {
                val rsp = try {
                    // A null body yields null here, and the envelope then gets a default response,
                    // so a bodiless success reads as can_follow false.
                    response.body?.let { bytes -> CheckInLiveFollowGuideRsp.ADAPTER.decode(bytes) }
                } catch (e: Exception) {
                    // Returning here keeps the continuation from being resumed a second time with
                    // an envelope.
                    continuation.resumeWithException(e)
                    return
                }
                val envelope = ResponseEnvelope(
                    rsp ?: CheckInLiveFollowGuideRsp(),
                    response.headers,
                    response.serverTime,
                    response.seqId
                )
                continuation.resumeWith(Result.success(envelope))
                // Runs after resuming and logs rsp, so it prints null when the body was absent
                // even though the envelope holds a default.
                if (FontUtils.initialized) {
                    AppLog.logInfo("Wi" + "shGift",  
                    
                        "Ch" + "eckInLiveFollowGuide response: " + rsp)
                }
            } else {
                AppLog.logError("Wi" + "shGift",  
                
                    "Ch" + "eckInLiveFollowGuide response: " + response)
                // Code, message, result code, toast, headers, raw body and seqId all travel in the
                // exception to the collector.
                val ex = NetException(
                    response.netCode,
                    response.message,
                    response.resultCode,
                    response.toast,
                    response.headers,
                    response.body,
                    response.seqId
                )
                continuation.resumeWithException(ex)
            }
        }
    }
}
