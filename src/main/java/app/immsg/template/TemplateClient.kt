/*
 * Sends two RPCs through a RequestEngine looked up from ServiceLocator and exposes each one as a
 * cold Flow that emits exactly one ResponseEnvelope. Both methods follow the same path. When
 * collected, the flow suspends in suspendCancellableCoroutine and hands the encoded request to
 * createSimpleRequest. The engine's callback then resumes the coroutine with the decoded body or
 * with an exception. Cancelling the collector cancels the engine's handle, and request logging
 * plus ProtoAdapterRegistry registration happen only while FontUtils.initialized is true.
 */
package app.immsg.template

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.net6.RequestContext
import app.net6.RequestOptions
import net.renvanix.RequestEngine
import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringDecoder

/**
 * These values are sent with every request; requestOptions here is used only when a call passes
 * null for its own.
 */
public class TemplateClient(
  @JvmField public val appId: String,
  @JvmField public val appVersion: String,
  @JvmField public val userId: String,
  @JvmField public val requestOptions: RequestContext,
) : RouletteStreamService {
  /**
   * Nothing is sent until the flow is collected, and each collection sends a separate request.
   */
  public override fun streamRouletteStatus(
    request: GetAudioTemplateConfigReq,
    responseId: Int,
    requestOptions: RequestContext?,
    timeoutMs: Long?,
    cancelSignal: RequestOptions,
    requestId: String,
  ): Flow<ResponseEnvelope<GetAudioTemplateConfigRsp>> = flow {
		// The coroutine stays suspended until the engine's callback calls resume or
		// resumeWithException, and it must call exactly one of them per request.
		val response = suspendCancellableCoroutine<ResponseEnvelope<GetAudioTemplateConfigRsp>> { cont ->
			if(FontUtils.initialized) {
				AppLog.logInfo(tag=StringDecoder.decode("TemplateIm"), message=StringDecoder.decode("tAudioTemplateConfig requested: Ge") + request)
				ProtoAdapterRegistry.register(appId, StringDecoder.decode("Template.GetAudioTemplateConfigIm"), GetAudioTemplateConfigReq.ADAPTER, GetAudioTemplateConfigRsp.ADAPTER)
			}
			val requestEngine = ServiceLocator.get(RequestEngine::class.java)
			// timeoutMs, cancelSignal, requestId and responseId are forwarded unchanged, and the
			// request is passed as its encoded protobuf bytes.
			val handle = requestEngine.createSimpleRequest(
				appVersion,
				userId,
				requestOptions ?: this@TemplateClient.requestOptions,
				appId,
				"ImTemplate.GetAudioTemplateConfig",
				responseId,
				request.encode(),
				timeoutMs,
				cancelSignal,
				requestId,
			) { response ->
				if (response.isSuccess()) {
					// An empty or null body on success yields a default GetAudioTemplateConfigRsp rather
					// than an error.
					val decoded = try {
						response.body?.let { GetAudioTemplateConfigRsp.ADAPTER.decode(it) }
					} catch (e: Exception) {
						// A body that fails to decode fails the flow with the decoding exception;
						// the early return prevents a second resume, which would throw.
						cont.resumeWithException(e)
						return@createSimpleRequest
					}
					// The coroutine is resumed before the success log is written, and decoded may
					// be null in that log when the body was absent.
					cont.resume(
						ResponseEnvelope(
							decoded ?: GetAudioTemplateConfigRsp(),
							response.headers,
							response.serverTime,
							response.seqId,
						)
					)
					if(FontUtils.initialized) {
						AppLog.logInfo(tag="ImTemplate", message="GetAudioTemplateConfig response: $decoded")
					}
				} else {
					// Failures are logged whether or not FontUtils.initialized is set.
					AppLog.logError(tag="ImTemplate", message="GetAudioTemplateConfig response: $response")
					// The exception carries the response's codes, message, toast, headers, raw
					// body and seqId, so collectors can inspect the server's reply.
					cont.resumeWithException(
						NetException(
							response.netCode,
							response.message,
							response.resultCode,
							response.toast,
							response.headers,
							response.body,
							response.seqId,
						)
					)
				}
			}
			// If the coroutine was already cancelled while the request was being created,
			// kotlinx.coroutines runs this handler at once, so the handle is still cancelled.
			cont.invokeOnCancellation {
				AppLog.logWarn(tag="ImTemplate", message="GetAudioTemplateConfig was canceled")
				handle.cancel()
			}
		}
		// Exactly one value is emitted, after which the flow completes.
		emit(response)
	}

  /**
   * This follows the same request, decode and cancellation path as streamRouletteStatus, using the
   * SubmitAudio request, response and adapter types.
   */
  public override fun streamRouletteResults(
    request: SubmitAudioReq,
    responseId: Int,
    requestOptions: RequestContext?,
    timeoutMs: Long?,
    cancelSignal: RequestOptions,
    requestId: String,
  ): Flow<ResponseEnvelope<SubmitAudioRsp>> = flow {
		val response = suspendCancellableCoroutine<ResponseEnvelope<SubmitAudioRsp>> { cont ->
			if(FontUtils.initialized) {
				AppLog.logInfo(tag=StringDecoder.decode("TemplateIm"), message=StringDecoder.decode("bmitAudio requested: Su") + request)
				ProtoAdapterRegistry.register(appId, StringDecoder.decode("Template.SubmitAudioIm"), SubmitAudioReq.ADAPTER, SubmitAudioRsp.ADAPTER)
			}
			val requestEngine = ServiceLocator.get(RequestEngine::class.java)
			val handle = requestEngine.createSimpleRequest(
				appVersion,
				userId,
				requestOptions ?: this@TemplateClient.requestOptions,
				appId,
				"ImTemplate.SubmitAudio",
				responseId,
				request.encode(),
				timeoutMs,
				cancelSignal,
				requestId,
			) { response ->
				if (response.isSuccess()) {
					// A null body gives a default SubmitAudioRsp, while a body that fails to
					// decode resumes the coroutine with that exception and returns before the
					// success resume.
					val decoded = try {
						response.body?.let { SubmitAudioRsp.ADAPTER.decode(it) }
					} catch (e: Exception) {
						cont.resumeWithException(e)
						return@createSimpleRequest
					}
					cont.resume(
						ResponseEnvelope(
							decoded ?: SubmitAudioRsp(),
							response.headers,
							response.serverTime,
							response.seqId,
						)
					)
					if(FontUtils.initialized) {
						AppLog.logInfo(tag="ImTemplate", message="SubmitAudio response: $decoded")
					}
				} else {
					// Non-success responses are always logged and turned into a NetException for
					// the collector.
					AppLog.logError(tag="ImTemplate", message="SubmitAudio response: $response")
					cont.resumeWithException(
						NetException(
							response.netCode,
							response.message,
							response.resultCode,
							response.toast,
							response.headers,
							response.body,
							response.seqId,
						)
					)
				}
			}
			// Cancelling the collecting coroutine also cancels the engine request through its
			// handle.
			cont.invokeOnCancellation {
				AppLog.logWarn(tag="ImTemplate", message="SubmitAudio was canceled")
				handle.cancel()
			}
		}
		// This emits the single envelope and completes the flow.
		emit(response)
	}
}
