/*
 * Wraps three callback-based gift-bag calls as cold Kotlin Flows, each sending one encoded
 * protobuf request and emitting one decoded response envelope. Every fetch method takes the same
 * path: suspend the collecting coroutine, register adapters and log in debug builds only, submit
 * through the RequestEngine taken from ServiceLocator, then resume from the engine callback with
 * either an envelope or an exception. The constructor's identity fields and default context are
 * shared by all three calls. Cancelling the collector cancels the in-flight request handle.
 */
package app.garteren

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.ServerResponse
import com.jalsazo.lib.wire.publish.NetException
import app.debug.DebugUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import com.jalsazo.lib.ralratia.ServiceLocator
import net.renvanix.RequestEngine

/**
 * Holds the identifiers sent with every request; defaultLocation is used whenever a caller passes
 * a null context.
 */
public class GiftbagRequestSource(
  private val userId: String,
  private val deviceId: String,
  private val appVersion: String,
  private val defaultLocation: RequestContext,
) : GiftService {
  /**
   * Nothing is sent until the returned flow is collected, and each collection issues a fresh
   * request; the flow emits one envelope and completes, or fails with the exception passed to the
   * continuation.
   */
  public override fun fetchGift(
    request: CheckShowGuideTipReq,
    command: Int,
    context: RequestContext?,
    timeout: Long?,
    options: RequestOptions?,
    location: String,
  ): Flow<ResponseEnvelope<CheckShowGuideTipResponse>> = flow {
    // Suspends the flow body until the engine callback resumes the continuation, turning the
    // callback API into a single suspending result.
    val envelope = suspendCancellableCoroutine<ResponseEnvelope<CheckShowGuideTipResponse>> { continuation ->
      if (DebugUtils.isDebug()) {
        AppLog.logInfo(FontUtils.decodeText("tivationGiftbagAc"), FontUtils.decodeText("eckShowGuideTip requested: Ch") + request.toString())
        // In debug builds only, the request and response adapters are registered with
        // ProtoAdapterRegistry under userId before the request is sent.
        ProtoAdapterRegistry.register(
            userId,
            FontUtils.decodeText("tivationGiftbag.CheckShowGuideTipAc"),
            CheckShowGuideTipReq.ADAPTER,
            CheckShowGuideTipResponse.ADAPTER
        )
      }
      // The returned handle is kept so the cancellation hook below can abort the request; the
      // request is serialized with encode() before submission.
      val handle = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
          deviceId,
          appVersion,
          context ?: defaultLocation,
          userId,
          "${"tivationGiftbag.CheckShowGuideTipAc".substring(33, 35)}${"tivationGiftbag.CheckShowGuideTipAc".substring(0, 33)}",
          command,
          request.encode(),
          timeout,
          options,
          location
      ) { raw: ServerResponse ->
        if (raw.isSuccess()) {
          // A decoding failure resumes with that exception and returns from the callback at once,
          // so the continuation is not resumed a second time with an envelope.
          val response = try {
            raw.body?.let { CheckShowGuideTipResponse.ADAPTER.decode(it) }
          } catch (e: Exception) {
            continuation.resumeWithException(e)
            return@createSimpleRequest
          }
          // The envelope pairs the decoded body with the server headers, server time and sequence
          // id; a success with no body gets a newly constructed CheckShowGuideTipResponse instead
          // of null.
          continuation.resume(
              ResponseEnvelope(
                  response ?: CheckShowGuideTipResponse(),
                  raw.headers,
                  raw.serverTime,
                  raw.seqId
              )
          )
          // Runs after resume, so the logged response may still be null when the body was absent.
          if (DebugUtils.isDebug()) {
            AppLog.logInfo("${"Ac"}${"tivationGiftbag"}", "${"Ch"}${"eckShowGuideTip response: "}$response")
          }
        } else {
          // A non-success response is logged in every build and turned into a NetException
          // carrying network code, message, result code, toast, headers, raw body and sequence id,
          // which the flow rethrows to its collector.
          AppLog.logError("${"Ac"}${"tivationGiftbag"}", "${"Ch"}${"eckShowGuideTip response: "}$raw")
          continuation.resumeWithException(
              NetException(
                  raw.netCode,
                  raw.message,
                  raw.resultCode,
                  raw.toast,
                  raw.headers,
                  raw.body,
                  raw.seqId
              )
          )
        }
      }
      // If the collector is cancelled while waiting, a warning is logged and the engine handle is
      // cancelled, so the underlying request is aborted too.
      continuation.invokeOnCancellation {
        AppLog.logWarn("${"Ac"}${"tivationGiftbag"}", "${"Ch"}${"eckShowGuideTip was canceled"}")
        handle.cancel()
      }
    }
    // Reached only on success; after resumeWithException the exception propagates out of the flow
    // and nothing is emitted.
    emit(envelope)
  }

  /**
   * Same sequence as fetchGift, but for GiftListRequest and GuideSendGarteRenRsp; each collection
   * triggers one request.
   */
  public override fun fetchGiftList(
    request: GiftListRequest,
    command: Int,
    context: RequestContext?,
    timeout: Long?,
    options: RequestOptions?,
    location: String,
  ): Flow<ResponseEnvelope<GuideSendGarteRenRsp>> = flow {
    val envelope = suspendCancellableCoroutine<ResponseEnvelope<GuideSendGarteRenRsp>> { continuation ->
      if (DebugUtils.isDebug()) {
        AppLog.logInfo(FontUtils.decodeText("tivationGiftbagAc"), FontUtils.decodeText("ideSendGarteRen requested: Gu") + request.toString())
        ProtoAdapterRegistry.register(
            userId,
            FontUtils.decodeText("tivationGiftbag.GuideSendGarteRenAc"),
            GiftListRequest.ADAPTER,
            GuideSendGarteRenRsp.ADAPTER
        )
      }
      // Falls back to defaultLocation when context is null, as in fetchGift, and keeps the handle
      // for the cancellation hook.
      val handle = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
          deviceId,
          appVersion,
          context ?: defaultLocation,
          userId,
          "${"tivationGiftbag.GuideSendGarteRenAc".substring(42, 44)}${"tivationGiftbag.GuideSendGarteRenAc".substring(0, 42)}",
          command,
          request.encode(),
          timeout,
          options,
          location
      ) { raw: ServerResponse ->
        if (raw.isSuccess()) {
          // A missing body yields a default GuideSendGarteRenRsp rather than null.
          val response = try {
            raw.body?.let { GuideSendGarteRenRsp.ADAPTER.decode(it) }
          } catch (e: Exception) {
            // Resuming with the decode error and returning early keeps the continuation to a
            // single resume.
            continuation.resumeWithException(e)
            return@createSimpleRequest
          }
          continuation.resume(
              ResponseEnvelope(
                  response ?: GuideSendGarteRenRsp(),
                  raw.headers,
                  raw.serverTime,
                  raw.seqId
              )
          )
          if (DebugUtils.isDebug()) {
            AppLog.logInfo("${"Ac"}${"tivationGiftbag"}", "${"Gu"}${"ideSendGarteRen response: "}$response")
          }
        } else {
          // Every failure is logged in all builds, then surfaced to the collector as a
          // NetException built from the raw response fields.
          AppLog.logError("${"Ac"}${"tivationGiftbag"}", "${"Gu"}${"ideSendGarteRen response: "}$raw")
          continuation.resumeWithException(
              NetException(
                  raw.netCode,
                  raw.message,
                  raw.resultCode,
                  raw.toast,
                  raw.headers,
                  raw.body,
                  raw.seqId
              )
          )
        }
      }
      // Cancelling the collector also cancels the engine request through the saved handle.
      continuation.invokeOnCancellation {
        AppLog.logWarn("${"Ac"}${"tivationGiftbag"}", "${"Gu"}${"ideSendGarteRen was canceled"}")
        handle.cancel()
      }
    }
    emit(envelope)
  }

  /**
   * Same sequence again for GetGarteRenReq and GetGarteRenRsp, with one request per collection.
   */
  public override fun fetchGiftBox(
    request: GetGarteRenReq,
    command: Int,
    context: RequestContext?,
    timeout: Long?,
    options: RequestOptions?,
    location: String,
  ): Flow<ResponseEnvelope<GetGarteRenRsp>> = flow {
    val envelope = suspendCancellableCoroutine<ResponseEnvelope<GetGarteRenRsp>> { continuation ->
      if (DebugUtils.isDebug()) {
        AppLog.logInfo(FontUtils.decodeText("tivationGiftbagAc"), FontUtils.decodeText("tGarteRen requested: Ge") + request.toString())
        ProtoAdapterRegistry.register(
            userId,
            FontUtils.decodeText("tivationGiftbag.GetGarteRenAc"),
            GetGarteRenReq.ADAPTER,
            GetGarteRenRsp.ADAPTER
        )
      }
      val handle = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
          deviceId,
          appVersion,
          context ?: defaultLocation,
          userId,
          "${"tivationGiftbag.GetGarteRenAc".substring(36, 38)}${"tivationGiftbag.GetGarteRenAc".substring(0, 36)}",
          command,
          request.encode(),
          timeout,
          options,
          location
      ) { raw: ServerResponse ->
        if (raw.isSuccess()) {
          // A missing body yields a default GetGarteRenRsp rather than null.
          val response = try {
            raw.body?.let { GetGarteRenRsp.ADAPTER.decode(it) }
          } catch (e: Exception) {
            // A decode exception ends the call here, so no envelope is produced for a malformed
            // body.
            continuation.resumeWithException(e)
            return@createSimpleRequest
          }
          continuation.resume(
              ResponseEnvelope(
                  response ?: GetGarteRenRsp(),
                  raw.headers,
                  raw.serverTime,
                  raw.seqId
              )
          )
          if (DebugUtils.isDebug()) {
            AppLog.logInfo("${"Ac"}${"tivationGiftbag"}", "${"Ge"}${"tGarteRen response: "}$response")
          }
        } else {
          AppLog.logError("${"Ac"}${"tivationGiftbag"}", "${"Ge"}${"tGarteRen response: "}$raw")
          // The NetException keeps the raw body and sequence id so callers can inspect what the
          // server returned.
          continuation.resumeWithException(
              NetException(
                  raw.netCode,
                  raw.message,
                  raw.resultCode,
                  raw.toast,
                  raw.headers,
                  raw.body,
                  raw.seqId
              )
          )
        }
      }
      continuation.invokeOnCancellation {
        AppLog.logWarn("${"Ac"}${"tivationGiftbag"}", "${"Ge"}${"tGarteRen was canceled"}")
        handle.cancel()
      }
    }
    // Emits the single GetGarteRenRsp envelope, after which the flow completes.
    emit(envelope)
  }
}
