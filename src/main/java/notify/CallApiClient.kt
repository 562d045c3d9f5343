/*
 * Sends four kinds of call requests through a RequestEngine looked up in ServiceLocator, and
 * exposes each reply as a cold Flow that emits one ResponseEnvelope. Three methods build the
 * request inline. When FontUtils.initialized is set, they log the request and register its ADAPTER
 * pair. They then start the request with the client's token, device id and id. Finally they
 * suspend in suspendCancellableCoroutine until the engine's callback either resumes with a decoded
 * envelope or fails the continuation through resumeWithByteException. The fourth method hands its
 * arguments and this client to CancelOutboundCallCoroutine. Cancelling the collector cancels the
 * engine's request handle.
 */
package notify

import com.jalsazo.lib.wire.publish.NetException
import com.jalsazo.lib.ralratia.ServiceLocator
import app.filter.AppLog
import app.font.FontUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.ServerResponse
import text.StringDecoder
import net.renvanix.RequestEngine
import util.resumeWithByteException
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope

/**
 * Holds the credentials and defaults shared by every request; defaultRequestOptions is the
 * RequestContext used whenever a caller passes a null context.
 */
public class CallApiClient(
    public val clientId: String,
    public val accessToken: String,
    public val deviceId: String,
    public val defaultRequestOptions: RequestContext,
) : EventService {
  /**
   * Each collection sends a new request, so collecting the flow twice sends it twice; the
   * envelope's headers, serverTime and seqId are copied from the server response.
   */
  override fun streamCallEvents(
    request: ShowMissedCallReq,
    type: Int,
    context: RequestContext?,
    timeout: Long?,
    options: RequestOptions?,
    concat: String?,
  ): Flow<ResponseEnvelope<ShowMissedOutboundCallModelRsp>> = flow {
    val response = suspendCancellableCoroutine<ResponseEnvelope<ShowMissedOutboundCallModelRsp>> {
        cont ->
      // Debug logging and adapter registration only when the flag is set
      if (FontUtils.initialized) {
        AppLog.logInfo(
            StringDecoder.decode("llCa"),
            StringDecoder.decode("owMissedOutboundCallModel requested: Sh") + request,
        )
        ProtoAdapterRegistry.register(
            clientId,
            StringDecoder.decode("ll.ShowMissedOutboundCallModelCa"),
            ShowMissedCallReq.ADAPTER,
            ShowMissedOutboundCallModelRsp.ADAPTER,
        )
      }
      // The engine is looked up again on every request rather than held in a field.
      val engine: RequestEngine = ServiceLocator.get(RequestEngine::class.java)
      // The method name is rebuilt from the literal: substring(30, 32) is "Ca" and substring(0,
      // 30) is "ll.ShowMissedOutboundCallModel", giving "Call.ShowMissedOutboundCallModel". The
      // callback below is the only place the continuation is resumed or failed.
      val handle = engine.createSimpleRequest(
          accessToken,
          deviceId,
          context ?: defaultRequestOptions,
          clientId,
          "ll.ShowMissedOutboundCallModelCa".substring(30, 32) +
              "ll.ShowMissedOutboundCallModelCa".substring(0, 30),
          type,
          request.encode(),
          timeout,
          options,
          concat,
        ) { serverResponse: ServerResponse ->
              if (serverResponse.isSuccess()) {
                // A success response with a null body is not treated as an error. The envelope
                // then carries a default message.
                val decoded = try {
                  serverResponse.body?.let {
                      ShowMissedOutboundCallModelRsp.ADAPTER.decode(it)
                  }
                } catch (e: Exception) {
                  // A body that fails to decode fails the continuation with the thrown exception
                  // instead of producing a default message.
                  resumeWithByteException(e, cont)
                  // Returning from the lambda here keeps the continuation from also being resumed
                  // with an envelope below.
                  return@createSimpleRequest
                }
                // A missing body yields an empty default message
                val envelope = ResponseEnvelope(
                    decoded ?: ShowMissedOutboundCallModelRsp(), serverResponse.headers,
                    serverResponse.serverTime, serverResponse.seqId,
                )
                // Logging happens after resume, so the collector may already proceed before the
                // response is logged.
                cont.resume(envelope)
                if (FontUtils.initialized) {
                  AppLog.logInfo("Ca" + "ll", "Sh" + "owMissedOutboundCallModel response: " + decoded)
                }
              } else {
                // Unlike the request and response logs, failures are logged whether or not the
                // flag is set.
                AppLog.logError(
                    "Ca" + "ll",
                    "Sh" + "owMissedOutboundCallModel response: " + serverResponse,
                )
                // The NetException carries the server's codes, message, toast, headers, raw body
                // and seqId, so the collector sees the whole failed response.
                resumeWithByteException(
                    NetException(
                        serverResponse.netCode, serverResponse.message, serverResponse.resultCode,
                        serverResponse.toast, serverResponse.headers, serverResponse.body,
                        serverResponse.seqId,
                    ),
                    cont,
                )
              }
            }
      // Registered after the request is created so the handler can reach the handle; the handle is
      // cancelled with no cause.
      cont.invokeOnCancellation {
        AppLog.logWarn("Ca" + "ll", "Sh" + "owMissedOutboundCallModel was canceled")
        handle.cancel(null)
      }
    }
    // Emits exactly one element, after which the flow completes; an exception from the
    // continuation is thrown to the collector instead.
    emit(response)
  }

  override fun streamRoomEvents(
    request: GetLastCallTimeReq,
    type: Int,
    context: RequestContext?,
    timeout: Long?,
    options: RequestOptions?,
    concat: String?,
  ): Flow<ResponseEnvelope<GetLastCallTimeResponse>> = flow {
    // This works the same way as the flow above, for a different request and response type. A null
    // body maps to a default message.
    val response = suspendCancellableCoroutine<ResponseEnvelope<GetLastCallTimeResponse>> { cont ->
      if (FontUtils.initialized) {
        AppLog.logInfo(
            StringDecoder.decode("llCa"),
            StringDecoder.decode("tLastCallTime requested: Ge") + request,
        )
        ProtoAdapterRegistry.register(
            clientId,
            StringDecoder.decode("ll.GetLastCallTimeCa"),
            GetLastCallTimeReq.ADAPTER,
            GetLastCallTimeResponse.ADAPTER,
        )
      }
      val engine: RequestEngine = ServiceLocator.get(RequestEngine::class.java)
      val handle = engine.createSimpleRequest(
          accessToken, deviceId,
          context ?: defaultRequestOptions, clientId,
          "ll.GetLastCallTimeCa".substring(18, 20) +
              "ll.GetLastCallTimeCa".substring(0, 18),
          type,
          request.encode(), timeout, options,
          concat,
        ) { serverResponse: ServerResponse ->
              if (serverResponse.isSuccess()) {
                val decoded = try {
                  serverResponse.body?.let { GetLastCallTimeResponse.ADAPTER.decode(it) }
                } catch (e: Exception) {
                  resumeWithByteException(e, cont)
                  return@createSimpleRequest
                }
                val envelope = ResponseEnvelope(
                    decoded ?: GetLastCallTimeResponse(), serverResponse.headers,
                    serverResponse.serverTime, serverResponse.seqId,
                )
                cont.resume(envelope)
                if (FontUtils.initialized) {
                  AppLog.logInfo("Ca" + "ll", "Ge" + "tLastCallTime response: " + decoded)
                }
              } else {
                AppLog.logError("Ca" + "ll", "Ge" + "tLastCallTime response: " + serverResponse)
                resumeWithByteException(
                    NetException(
                        serverResponse.netCode, serverResponse.message, serverResponse.resultCode,
                        serverResponse.toast, serverResponse.headers, serverResponse.body,
                        serverResponse.seqId,
                    ),
                    cont,
                )
              }
            }
      cont.invokeOnCancellation {
        AppLog.logWarn("Ca" + "ll", "Ge" + "tLastCallTime was canceled")
        handle.cancel(null)
      }
    }
    emit(response)
  }

  /**
   * Passes the request, this client and every option to CancelOutboundCallCoroutine as the flow's
   * body; GameEventResponse is also the type CancelOutboundCallResponseHandler decodes.
   */
  override fun streamGameEvents(
    request: CancelOutboundCallReq,
    type: Int,
    context: RequestContext?,
    timeout: Long?,
    options: RequestOptions?,
    concat: String?,
  ): Flow<ResponseEnvelope<GameEventResponse>> =
      flow(CancelOutboundCallCoroutine(request, this, context, type, timeout, options, concat))

  /**
   * Same sequence as streamCallEvents for TryOutboundCall; a null body maps to a default
   * TryOutboundCallRsp.
   */
  override fun streamFriendEvents(
    request: TryOutboundCallReq,
    type: Int,
    context: RequestContext?,
    timeout: Long?,
    options: RequestOptions?,
    concat: String?,
  ): Flow<ResponseEnvelope<TryOutboundCallRsp>> = flow {
    val response = suspendCancellableCoroutine<ResponseEnvelope<TryOutboundCallRsp>> { cont ->
      if (FontUtils.initialized) {
        AppLog.logInfo(
            StringDecoder.decode("llCa"),
            StringDecoder.decode("yOutboundCall requested: Tr") + request,
        )
        ProtoAdapterRegistry.register(
            clientId,
            StringDecoder.decode("ll.TryOutboundCallCa"),
            TryOutboundCallReq.ADAPTER,
            TryOutboundCallRsp.ADAPTER,
        )
      }
      val engine: RequestEngine = ServiceLocator.get(RequestEngine::class.java)
      val handle = engine.createSimpleRequest(
          accessToken, deviceId,
          context ?: defaultRequestOptions, clientId,
          "ll.TryOutboundCallCa".substring(18, 20) +
              "ll.TryOutboundCallCa".substring(0, 18),
          type,
          request.encode(), timeout, options,
          concat,
        ) { serverResponse: ServerResponse ->
              if (serverResponse.isSuccess()) {
                val decoded = try {
                  serverResponse.body?.let { TryOutboundCallRsp.ADAPTER.decode(it) }
                } catch (e: Exception) {
                  resumeWithByteException(e, cont)
                  return@createSimpleRequest
                }
                val envelope = ResponseEnvelope(
                    decoded ?: TryOutboundCallRsp(), serverResponse.headers,
                    serverResponse.serverTime, serverResponse.seqId,
                )
                cont.resume(envelope)
                if (FontUtils.initialized) {
                  AppLog.logInfo("Ca" + "ll", "Tr" + "yOutboundCall response: " + decoded)
                }
              } else {
                AppLog.logError("Ca" + "ll", "Tr" + "yOutboundCall response: " + serverResponse)
                resumeWithByteException(
                    NetException(
                        serverResponse.netCode, serverResponse.message, serverResponse.resultCode,
                        serverResponse.toast, serverResponse.headers, serverResponse.body,
                        serverResponse.seqId,
                    ),
                    cont,
                )
              }
            }
      cont.invokeOnCancellation {
        AppLog.logWarn("Ca" + "ll", "Tr" + "yOutboundCall was canceled")
        handle.cancel(null)
      }
    }
    emit(response)
  }
}
