/*
 * Turns one callback-based network call into a cold Flow. Each collection looks up the
 * RequestEngine, sends the encoded EventReq, suspends until the engine's callback fires, and then
 * emits a single ResponseEnvelope wrapping the decoded EventRsp. A successful response with no
 * body yields an empty EventRsp. A failed response or a body that fails to decode ends the
 * collection with an exception. Cancelling the collector cancels the request handle, and a
 * non-null channelOverride replaces the constructor's channel for that call.
 */
package app.event

import app.font.FontUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.filter.AppLog
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestOptions
import app.net6.RequestContext
import app.net6.ServerResponse
import app.text.StringDecoder

import com.jalsazo.lib.wire.publish.NetException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import net.renvanix.RequestEngine
import kotlin.coroutines.resumeWithException

class EventRepo(
  val conversationId: String,
  val appKey: String,
  val appSecret: String,
  val channel: RequestContext
) : EventStreamService {

  /**
   * Nothing is sent until the returned flow is collected, and collecting it twice sends two
   * separate requests.
   */
  override fun streamEvents(
    request: EventReq,
    mode: Int,
    channelOverride: RequestContext?,
    timeoutMs: Long?,
    callback: RequestOptions?,
    moduleTag: String
  ): Flow<ResponseEnvelope<EventRsp>> = flow {
    // The engine's callback resumes this continuation either with the envelope or with an
    // exception.
    val resp = suspendCancellableCoroutine<ResponseEnvelope<EventRsp>> { cont ->
      if (FontUtils.initialized) {
        AppLog.debug(StringDecoder.decode("nxinYu"), StringDecoder.decode("ent requested: Ev") + request)

        // Adapter registration happens only when FontUtils is initialized.
        ProtoAdapterRegistry.register(
          conversationId,
          StringDecoder.decode("nxin.EventYu"),
          EventReq.ADAPTER,
          EventRsp.ADAPTER
        )
      }

      // The engine is looked up again on every collection rather than stored in the repository.
      val engine = ServiceLocator.get(RequestEngine::class.java)
      val handle =
        engine.createSimpleRequest(
          appKey,
          appSecret,
          channelOverride ?: channel,
          conversationId,
          "Yunxin.Event",
          mode,
          request.encode(),
          timeoutMs,
          callback,
          moduleTag,
          { response: ServerResponse ->
            if (response.isSuccess()) {
              val v = try {
                // A null body skips decoding and leaves v null, which the envelope below turns
                // into an empty EventRsp.
                response.body?.let(EventRsp.ADAPTER::decode)
              } catch (e: Exception) {
                // A body that fails to decode fails the collection with the decoder's exception,
                // and the early return keeps the success path from also resuming.
                cont.resumeWithException(e)
                return@createSimpleRequest
              }
              cont.resume(
                ResponseEnvelope(
                  v ?: EventRsp(),
                  response.headers,
                  response.serverTime,
                  response.seqId
                )
              )
              if (FontUtils.initialized) {
                AppLog.debug("Yu" + "nxin", "Ev" + "ent response: " + v)
              }
            } else {
              AppLog.error("Yu" + "nxin", "Ev" + "ent response: " + response)
              // The response's status, message, result code, toast, headers, body and sequence id
              // are all copied into the exception, so the collector can inspect the failure.
              cont.resumeWithException(NetException(
                  response.netCode,
                  response.message,
                  response.resultCode,
                  response.toast,
                  response.headers,
                  response.body,
                  response.seqId
                ))
            }
          }
        )
      // This is registered after the request is created, so cancelling aborts the engine's handle
      // instead of only discarding a late result.
      cont.invokeOnCancellation {
        AppLog.warn("Yu"+"nxin", "Ev"+"ent was canceled")
        handle.cancel()
      }
    }
    // This runs only after a successful resume, so the flow emits one value and completes.
    emit(resp)
  }
}
