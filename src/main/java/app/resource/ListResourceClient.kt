/*
 * Fetches a ListResourceRsp through the RequestEngine obtained from ServiceLocator and returns it
 * as a cold Flow that emits one ResponseEnvelope or throws. fetchFeed encodes the request and
 * passes it to createSimpleRequest along with a callback. It then suspends until that callback
 * resumes it with a decoded envelope or a failure. Cancelling the collector cancels the submitted
 * request. The constructor values serve every call, and requestConfig applies only when the caller
 * passes no RequestContext.
 */
package app.resource

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import com.jalsazo.lib.ralratia.ServiceLocator
import text.StringDecoder

internal class ListResourceClient(
    private val appName: String,
    private val deviceId: String,
    private val accessToken: String,
    private val requestConfig: RequestContext
) : FeedStreamService {

    /**
     * Nothing is sent until the flow is collected, and each collection sends a new request. The
     * flow ends with a NetException when the result is not a success, or with whatever exception
     * the decoder threw.
     */
    override fun fetchFeed(
        request: ListResourceReq,
        cmd: Int,
        requestContext: RequestContext?,
        seqId: Long?,
        options: RequestOptions,
        traceId: String
    ): Flow<ResponseEnvelope<ListResourceRsp>> = flow {
        // Logging and adapter registration run only while FontUtils.initialized is true, and they
        // run again on every collection.
        if (FontUtils.initialized) {
            AppLog.logInfo(StringDecoder.decode("sourceRe"), StringDecoder.decode("st requested: Li") + request)
            ProtoAdapterRegistry.register(
                appName,
                StringDecoder.decode("source.ListRe"),
                ListResourceReq.ADAPTER,
                ListResourceRsp.ADAPTER
            )
        }
        // The coroutine stays suspended until the engine's callback calls resume or
        // resumeWithException.
        val response = suspendCancellableCoroutine<ResponseEnvelope<ListResourceRsp>> { cont ->
            val engine = ServiceLocator.get(RequestEngine::class.java)
            // requestContext ?: requestConfig sends the per-call context when one is given and
            // falls back to the constructor's context otherwise.
            val submission = engine.createSimpleRequest(
                deviceId,
                accessToken,
                requestContext ?: requestConfig,
                appName,
                "source.ListRe".substring(11, 13) + "source.ListRe".substring(0, 11),
                cmd,
                request.encode(),
                seqId,
                options,
                traceId,
                { result ->
                    if (result.isSuccess()) {
                        // A null body skips decoding and yields null, which the envelope below
                        // replaces with an empty ListResourceRsp(). A body that fails to decode
                        // ends the flow with that exception.
                        val rsp = try {
                            result.body?.let { ListResourceRsp.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            // Leaving the callback here keeps the continuation from being resumed
                            // a second time below.
                            return@createSimpleRequest
                        }
                        cont.resume(
                            ResponseEnvelope(
                                rsp ?: ListResourceRsp(),
                                result.headers,
                                result.serverTime,
                                result.seqId
                            )
                        )
                        // The log runs after resume and prints the decoded value, which can be
                        // null even though the envelope holds an empty message.
                        if (FontUtils.initialized) {
                            AppLog.logInfo("Re" + "source", "Li" + "st response: " + rsp)
                        }
                    } else {
                        AppLog.logError("Re" + "source", "Li" + "st response: " + result)
                        // Each failure field of the result is copied into NetException, so a
                        // collector can read the codes, headers and raw body from the thrown
                        // exception.
                        cont.resumeWithException(
                            NetException(
                                result.netCode,
                                result.message,
                                result.resultCode,
                                result.toast,
                                result.headers,
                                result.body,
                                result.seqId
                            )
                        )
                    }
                }
            )
            // The handler is attached after createSimpleRequest returns, because it needs the
            // submission in order to cancel the in-flight request.
            cont.invokeOnCancellation {
                AppLog.logWarn("Re" + "source", "Li" + "st was canceled")
                submission.cancel()
            }
        }
        // Emits the single envelope, so the flow completes after one value.
        emit(response)
    }
}
