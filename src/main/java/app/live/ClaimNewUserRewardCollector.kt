/*
 * Runs one new-user task reward claim as the body of a cold flow: when invoked it encodes the
 * request, sends it through the RequestEngine obtained from ServiceLocator, suspends until the
 * engine's callback fires, and then emits a single ResponseEnvelope to the collector. Each
 * callback branch resumes the continuation once, with a decoded envelope on success or with an
 * exception on failure or decode error. Cancelling the collecting coroutine cancels the underlying
 * call.
 */
package app.live

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import com.jalsazo.lib.wire.publish.NetException
import com.jalsazo.lib.ralratia.ServiceLocator
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import app.net6.RequestContext
import app.net6.RequestOptions
import net.renvanix.RequestEngine
import text.StringDecoder

/**
 * Holds everything for one request; a null context falls back to client.defaultRoute when the call
 * is built, and sessionId, options and path are passed through unchanged.
 */
class ClaimNewUserRewardCollector(
    private val request: ClaimNewUserTaskRewardReq,
    private val client: LiveApiClient,
    private val context: RequestContext?,
    private val bizType: Int,
    private val sessionId: Long?,
    private val options: RequestOptions,
    private val path: String
) : suspend (FlowCollector<ResponseEnvelope<ClaimNewUserTaskRewardRsp>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<ClaimNewUserTaskRewardRsp>>) {
        // Suspends until the engine callback resumes the continuation; if it resumes with an
        // exception, that exception is thrown here and nothing is emitted.
        val result = suspendCancellableCoroutine<ResponseEnvelope<ClaimNewUserTaskRewardRsp>> { cont ->
            if (FontUtils.initialized) {
                AppLog.logDebug(StringDecoder.decode("veCoreLi"), StringDecoder.decode("aimNewUserTaskReward requested: Cl") + request)
                ProtoAdapterRegistry.register(
                    client.accessToken,
                    StringDecoder.decode("veCore.ClaimNewUserTaskRewardLi"),
                    ClaimNewUserTaskRewardReq.ADAPTER,
                    ClaimNewUserTaskRewardRsp.ADAPTER
                )
            }

            val requestEngine = ServiceLocator.get(RequestEngine::class.java)
            // Arguments are positional, so their order must match createSimpleRequest's parameter
            // list; the request message is serialized with request.encode() before it is handed
            // over.
            val call = requestEngine.createSimpleRequest(
                client.appKey,
                client.deviceId,
                context ?: client.defaultRoute,
                client.accessToken,
                "Li" + "veCore.ClaimNewUserTaskReward",
                bizType,
                request.encode(),
                sessionId,
                options,
                path
            ) { rsp ->
                if (rsp.isSuccess()) {
                    val body = rsp.body

                    // A null body makes this null, and that case becomes a default
                    // ClaimNewUserTaskRewardRsp below rather than an error.
                    val response = try {
                        body?.let { ClaimNewUserTaskRewardRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        // Leaving the lambda here keeps the continuation from being resumed a
                        // second time with an envelope after the decode exception.
                        return@createSimpleRequest
                    }

                    // The envelope carries the server's headers, serverTime and seqId along with
                    // the decoded or default response.
                    cont.resume(
                        ResponseEnvelope(
                            response ?: ClaimNewUserTaskRewardRsp(),
                            rsp.headers,
                            rsp.serverTime,
                            rsp.seqId
                        )
                    )
                    if (FontUtils.initialized) AppLog.logDebug("Li" + "veCore", "Cl" + "aimNewUserTaskReward response: ${response}")
                } else {
                    // On failure every status field of rsp is copied into the NetException, so
                    // callers can read the net code, result code, toast and raw body from the
                    // thrown error.
                    AppLog.logError("Li" + "veCore", "Cl" + "aimNewUserTaskReward response: ${rsp}")
                    cont.resumeWithException(
                        NetException(
                            rsp.netCode,
                            rsp.message,
                            rsp.resultCode,
                            rsp.toast,
                            rsp.headers,
                            rsp.body,
                            rsp.seqId
                        )
                    )
                }
            }
            // Cancelling the coroutine while it waits logs a warning and cancels the in-flight
            // call, so its callback is not left to resume a dead continuation.
            cont.invokeOnCancellation {
                AppLog.logWarn("Li" + "veCore", "Cl" + "aimNewUserTaskReward was canceled")
                call.cancel()
            }
        }
        // Runs in the collector's coroutine after resumption, so each invocation emits exactly one
        // value.
        collector.emit(result)
    }
}
