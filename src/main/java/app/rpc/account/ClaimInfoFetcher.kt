/*
 * Wraps one callback-based request for the monthly-card claim info into a cold Flow that emits
 * exactly one ResponseEnvelope. Each time the flow is collected, it suspends and sends a fresh
 * request through the RequestEngine from ServiceLocator. The engine's callback resumes the
 * coroutine with the decoded response or with an exception. If the collector is cancelled first,
 * the pending call is cancelled too. Debug logging and adapter registration happen only when
 * FontUtils.initialized is true.
 */
package app.rpc.account

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.ServerResponse
import com.jalsazo.lib.wire.publish.NetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.renvanix.RequestEngine
import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ClaimInfoFetcher(
  @JvmField val appKey: String,
  @JvmField val userId: String,
  @JvmField val deviceId: String,
  @JvmField val config: RequestContext,
) : AccountStreamService {
  public override fun fetchAccount(
    request: GetMonthlyCardClaimInfoReq,
    type: Int,
    extraHeaders: RequestContext?,
    accountId: Long?,
    binding: RequestOptions,
    timeoutKey: String,
  ): Flow<ResponseEnvelope<GetMonthlyCardClaimInfoRsp>> = flow {
    // The coroutine stays suspended until the engine callback resumes it once. Every new
    // collection of the flow therefore sends its own request.
    val response = suspendCancellableCoroutine<ResponseEnvelope<GetMonthlyCardClaimInfoRsp>> { continuation ->
      if (FontUtils.initialized) {
        AppLog.logDebug(StringDecoder.decode("pVi"), "${StringDecoder.decode("tMonthlyCardClaimInfo requested: Ge")}$request")
        ProtoAdapterRegistry.register(
          appKey,
          StringDecoder.decode("p.GetMonthlyCardClaimInfoVi"),
          GetMonthlyCardClaimInfoReq.ADAPTER,
          GetMonthlyCardClaimInfoRsp.ADAPTER
        )
      }
      // The engine is looked up on every collection, not cached in the fetcher.
      val engine = ServiceLocator.get(RequestEngine::class.java)
      // The method literal is stored rotated: its last two characters belong at the front.
      val call = engine.createSimpleRequest(userId, deviceId, extraHeaders ?: config, appKey,
          "p.GetMonthlyCardClaimInfoVi".substring(25, 27) + "p.GetMonthlyCardClaimInfoVi".substring(0, 25),
          type, request.encode(), null, accountId, binding, timeoutKey) { result: ServerResponse ->
        if (result.isSuccess()) {
          // A decode failure resumes the coroutine with the exception and returns at once. This
          // keeps the resume below from running a second time, and a continuation that is resumed
          // twice throws IllegalStateException.
          val rsp = try {
            // A null body gives null here rather than an error.
            result.body?.let(GetMonthlyCardClaimInfoRsp.ADAPTER::decode)
          } catch (e: Exception) {
            continuation.resumeWithException(e)
            return@createSimpleRequest
          }
          // A missing body becomes a default response, whose numbers are 0 and whose card type is
          // "". The envelope also carries the result's headers, serverTime and seqId.
          continuation.resume(ResponseEnvelope(
            rsp ?: GetMonthlyCardClaimInfoRsp(),
            result.headers,
            result.serverTime,
            result.seqId
          ))
          if (FontUtils.initialized) {
            AppLog.logDebug("${"Vi"}${"p"}", "${"Ge"}${"tMonthlyCardClaimInfo response: "}$rsp")
          }
        } else {
          AppLog.logError("${"Vi"}${"p"}", "${"Ge"}${"tMonthlyCardClaimInfo response: "}$result")
          // The exception is thrown out of suspendCancellableCoroutine, so emit is never reached
          // and the collector receives the NetException instead of a value.
          continuation.resumeWithException(NetException(result.netCode, result.message, result.resultCode,
              result.toast, result.headers, result.body, result.seqId))
        }
      }
      // This handler is installed after the call is created. Cancelling the collecting coroutine
      // while it waits cancels the underlying engine call.
      continuation.invokeOnCancellation {
        AppLog.logWarn("${"Vi"}${"p"}", "${"Ge"}${"tMonthlyCardClaimInfo"}${" was canceled"}")
        call.cancel()
      }
    }
    // Only one value is emitted, and then the flow completes.
    emit(response)
  }
}
