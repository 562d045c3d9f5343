/*
 * Implements MomentService by turning each call into a cold Flow that sends one protobuf-encoded
 * request through a RequestEngine looked up from ServiceLocator and emits one ResponseEnvelope.
 * Three methods do this inline in a flow builder, and two hand the work to nested flow-body
 * classes. Each inline call follows the same steps: optional logging and adapter registration when
 * FontUtils.initialized is set, encoding the request, choosing the passed context or
 * fallbackOptions, building the method path, then suspending until the engine callback resumes the
 * coroutine. On success the callback decodes the body, using an empty message when there is none;
 * on failure or a decode error it fails the coroutine. Cancelling the coroutine cancels the engine
 * call. The constructor's token, service name and app id are shared by every call.
 */
package app.moment2

import failure.failWithNetException as resumeFailure
import app.filter.AppLog
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import com.jalsazo.lib.ralratia.ServiceLocator
import app.text.StringDecoder
import com.jalsazo.lib.wire.publish.NetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import app.font.FontUtils
import kotlinx.coroutines.flow.FlowCollector
import net.renvanix.RequestEngine
import kotlin.coroutines.resumeWithException

/**
 * The four constructor values apply to every call made through this instance; fallbackOptions is
 * used whenever a caller passes a null context.
 */
class MomentRemote(val userToken: String, val serviceName: String, val appId: String, val fallbackOptions: RequestContext) : MomentService {
   /**
    * The flow is cold, so each collection sends a new request. It emits exactly one envelope, or
    * it throws.
    */
   override fun streamMomentAction(request: BeforePublishInfoReq, requestType: Int, context: RequestContext?, timestamp: Long?, options: RequestOptions?, tag: String): Flow<ResponseEnvelope<BeforePublishInfoRsp>> {
      return flow {
         // Suspends the collector until the engine callback resumes this continuation with an
         // envelope or an exception.
         val envelope = suspendCancellableCoroutine<ResponseEnvelope<BeforePublishInfoRsp>> { continuation ->
            if(FontUtils.initialized) {
               AppLog.loggerLazy
               app.filter.AppLog.logInfo(StringDecoder.decode("mentMo"), StringDecoder.decode("tBeforePublishInfo requested: Ge") + request)
               ProtoAdapterRegistry.registry
               // Registration runs only when FontUtils.initialized is set, and it pairs the
               // request and response adapters under userToken.
               ProtoAdapterRegistry.register(userToken, StringDecoder.decode("ment.GetBeforePublishInfoMo"), BeforePublishInfoReq.ADAPTER, BeforePublishInfoRsp.ADAPTER)
            }

            // The engine is looked up on every call rather than kept in a field.
            val engine = ServiceLocator.get((net.renvanix.RequestEngine::class.java))
            val service = serviceName
            val applicationId = appId
            val token = userToken
            // The request is encoded before the call is created, so an encoding failure surfaces
            // here and no request is sent.
            val payload = request.encode()
            val requestContext = context ?: fallbackOptions
            // the method path is the last two characters followed by the rest
            val methodName = "ment.GetBeforePublishInfoMo".substring(0, 25)
            // The trailing lambda is the completion callback. It has to resume the continuation
            // exactly once on each path.
            var call = engine.createSimpleRequest(service, applicationId, requestContext, token, "ment.GetBeforePublishInfoMo".substring(25, 27) + methodName, requestType, payload, timestamp, options, tag) {
               if(it.isSuccess()) {
                  var body = it.body
                  // If decoding fails, the exception resumes the continuation and the early return
                  // stops the code below from resuming it a second time.
                  var decodedBody = try {
                     if (body != null) {
                        BeforePublishInfoRsp.ADAPTER.decode(body)
                     } else {
                        null
                     }
                  } catch (e: Exception) {
                     continuation.resumeWithException(e)
                     return@createSimpleRequest
                  }

                  val decoded = decodedBody
                  // A null body becomes an empty BeforePublishInfoRsp, so collectors never get a
                  // null payload. The headers, server time and sequence id are copied from the
                  // response.
                  var result = ResponseEnvelope(decoded ?: BeforePublishInfoRsp(), it.headers, it.serverTime, it.seqId)
                  // resume comes before the response log, so that log line may run after the
                  // collector has already continued.
                  continuation.resume(result)
                  if(FontUtils.initialized) {
                     AppLog.loggerLazy
                     app.filter.AppLog.logInfo("Mo" + "ment", "Ge" + "tBeforePublishInfo response: " + decoded)
                  }

               } else {
                  AppLog.loggerLazy
                  app.filter.AppLog.logError("Mo" + "ment", "Ge" + "tBeforePublishInfo response: " + it)
                  // The failure path builds a NetException from the response's codes, message,
                  // toast, headers, body and sequence id and passes it, with the continuation, to
                  // failWithNetException (imported as resumeFailure).
                  resumeFailure(NetException(it.netCode, it.message, it.resultCode, it.toast, it.headers, it.body, it.seqId), continuation)
               }
            }
            // This handler is registered after the call is created. When the coroutine is
            // cancelled it logs a warning and cancels the engine call with a null cause.
            continuation.invokeOnCancellation {
               AppLog.loggerLazy
               app.filter.AppLog.logWarn("Mo" + "ment", "Ge" + "tBeforePublishInfo was canceled")
               call.cancel(null)
            }
         }

         // emit runs only after the continuation resumed normally; a resumed exception propagates
         // to the collector instead.
         emit(envelope)
      }
   }

   /**
    * Same steps as streamMomentAction, but for ListRecordContentsWithTypeReq and
    * ListRecordContentsWithTypeRsp.
    */
   override fun streamMomentDetail(request: ListRecordContentsWithTypeReq, requestType: Int, context: RequestContext?, timestamp: Long?, options: RequestOptions?, tag: String): Flow<ResponseEnvelope<ListRecordContentsWithTypeRsp>> {
      return flow {
         val envelope = suspendCancellableCoroutine<ResponseEnvelope<ListRecordContentsWithTypeRsp>> { continuation ->
            if(FontUtils.initialized) {
               AppLog.loggerLazy
               app.filter.AppLog.logInfo(StringDecoder.decode("mentMo"), StringDecoder.decode("stRecordContentsWithType requested: Li") + request)
               ProtoAdapterRegistry.registry
               ProtoAdapterRegistry.register(userToken, StringDecoder.decode("ment.ListRecordContentsWithTypeMo"), ListRecordContentsWithTypeReq.ADAPTER, ListRecordContentsWithTypeRsp.ADAPTER)
            }

            val engine = ServiceLocator.get((net.renvanix.RequestEngine::class.java))
            val service = serviceName
            val applicationId = appId
            val token = userToken
            val payload = request.encode()
            val requestContext = context ?: fallbackOptions
            // the method path is the last two characters followed by the rest
            val methodName = "ment.ListRecordContentsWithTypeMo".substring(0, 31)
            var call = engine.createSimpleRequest(service, applicationId, requestContext, token, "ment.ListRecordContentsWithTypeMo".substring(31, 33) + methodName, requestType, payload, timestamp, options, tag) {
               if(it.isSuccess()) {
                  var body = it.body
                  var decodedBody = try {
                     if (body != null) {
                        ListRecordContentsWithTypeRsp.ADAPTER.decode(body)
                     } else {
                        null
                     }
                  } catch (e: Exception) {
                     continuation.resumeWithException(e)
                     return@createSimpleRequest
                  }

                  val decoded = decodedBody
                  // A missing body yields an empty ListRecordContentsWithTypeRsp rather than null.
                  var result = ResponseEnvelope(decoded ?: ListRecordContentsWithTypeRsp(), it.headers, it.serverTime, it.seqId)
                  continuation.resume(result)
                  if(FontUtils.initialized) {
                     AppLog.loggerLazy
                     app.filter.AppLog.logInfo("Mo" + "ment", "Li" + "stRecordContentsWithType response: " + decoded)
                  }

               } else {
                  AppLog.loggerLazy
                  app.filter.AppLog.logError("Mo" + "ment", "Li" + "stRecordContentsWithType response: " + it)
                  resumeFailure(NetException(it.netCode, it.message, it.resultCode, it.toast, it.headers, it.body, it.seqId), continuation)
               }
            }
            continuation.invokeOnCancellation {
               AppLog.loggerLazy
               app.filter.AppLog.logWarn("Mo" + "ment", "Li" + "stRecordContentsWithType was canceled")
               call.cancel(null)
            }
         }

         emit(envelope)
      }
   }

   /**
    * Same steps as streamMomentAction, but with ListMomentsReq, and it decodes
    * ListMomentsResponse.
    */
   override fun streamMomentComment(request: ListMomentsReq, requestType: Int, context: RequestContext?, timestamp: Long?, options: RequestOptions?, tag: String): Flow<ResponseEnvelope<ListMomentsResponse>> {
      return flow {
         val envelope = suspendCancellableCoroutine<ResponseEnvelope<ListMomentsResponse>> { continuation ->
            if(FontUtils.initialized) {
               AppLog.loggerLazy
               app.filter.AppLog.logInfo(StringDecoder.decode("mentMo"), StringDecoder.decode("stMoments requested: Li") + request)
               ProtoAdapterRegistry.registry
               ProtoAdapterRegistry.register(userToken, StringDecoder.decode("ment.ListMomentsMo"), ListMomentsReq.ADAPTER, ListMomentsResponse.ADAPTER)
            }

            val engine = ServiceLocator.get((net.renvanix.RequestEngine::class.java))
            val service = serviceName
            val applicationId = appId
            val token = userToken
            val payload = request.encode()
            val requestContext = context ?: fallbackOptions
            // the method path is the last two characters followed by the rest
            val methodName = "ment.ListMomentsMo".substring(0, 16)
            var call = engine.createSimpleRequest(service, applicationId, requestContext, token, "ment.ListMomentsMo".substring(16, 18) + methodName, requestType, payload, timestamp, options, tag) {
               if(it.isSuccess()) {
                  var body = it.body
                  var decodedBody = try {
                     if (body != null) {
                        ListMomentsResponse.ADAPTER.decode(body)
                     } else {
                        null
                     }
                  } catch (e: Exception) {
                     continuation.resumeWithException(e)
                     return@createSimpleRequest
                  }

                  val decoded = decodedBody
                  // With no body, the envelope carries ListMomentsResponse(), which has an empty
                  // list and a null page.
                  var result = ResponseEnvelope(decoded ?: ListMomentsResponse(), it.headers, it.serverTime, it.seqId)
                  continuation.resume(result)
                  if(FontUtils.initialized) {
                     AppLog.loggerLazy
                     app.filter.AppLog.logInfo("Mo" + "ment", "Li" + "stMoments response: " + decoded)
                  }

               } else {
                  AppLog.loggerLazy
                  app.filter.AppLog.logError("Mo" + "ment", "Li" + "stMoments response: " + it)
                  resumeFailure(NetException(it.netCode, it.message, it.resultCode, it.toast, it.headers, it.body, it.seqId), continuation)
               }
            }
            continuation.invokeOnCancellation {
               AppLog.loggerLazy
               app.filter.AppLog.logWarn("Mo" + "ment", "Li" + "stMoments was canceled")
               call.cancel(null)
            }
         }

         emit(envelope)
      }
   }

   /**
    * The flow body is a DelRecordContentFlow bound to this remote. Its constructor takes context
    * before requestType, which is the reverse of this method's parameter order.
    */
   override fun streamMomentList(request: DelRecordContentReq, requestType: Int, context: RequestContext?, timestamp: Long?, options: RequestOptions?, tag: String): Flow<ResponseEnvelope<DelRecordContentResponse>> {
      return flow(DelRecordContentFlow(request, this, context, requestType, timestamp, options, tag))
   }

   override fun streamMomentUpdate(request: ListRecordContentsReq, requestType: Int, context: RequestContext?, timestamp: Long?, options: RequestOptions?, tag: String): Flow<ResponseEnvelope<ListRecordContentsRsp>> {
      // Delegates to ListRecordContentsFlow, which takes its arguments in the same order as
      // DelRecordContentFlow.
      return flow(ListRecordContentsFlow(request, this, context, requestType, timestamp, options, tag))
   }

  // Flow body: sends the list request and emits the response envelope.
  class ListRecordContentsFlow(private val message: ListRecordContentsReq, private val remote: MomentRemote, private val requestContext: RequestContext?, private val requestCode: Int, private val timeout: Long?, private val options: RequestOptions?, private val traceId: String?) : suspend (FlowCollector<ResponseEnvelope<ListRecordContentsRsp>>) -> Unit {
    /**
     * Runs on every collection. The engine lookup, encoding and context choice happen before
     * suspending, so any failure in them reaches the collector directly.
     */
    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<ListRecordContentsRsp>>) {
            if (FontUtils.initialized) {
        AppLog.logInfo(StringDecoder.decode("mentMo"), StringDecoder.decode("stRecordContents requested: Li") + message)
            ProtoAdapterRegistry.register(this@ListRecordContentsFlow.remote.userToken, StringDecoder.decode("ment.ListRecordContentsMo"), ListRecordContentsReq.ADAPTER, ListRecordContentsRsp.ADAPTER)
            }
        val requestEngine = ServiceLocator.get(RequestEngine::class.java)
        val requestBody = this@ListRecordContentsFlow.message.encode()
            val requestContext = this@ListRecordContentsFlow.requestContext ?: this@ListRecordContentsFlow.remote.fallbackOptions
        // The method path is built from the same kind of tail-then-head slice as in the inline
        // methods.
        val contentListUploadImageReq = "ment.ListRecordContentsMo".substring(23, 25) + "ment.ListRecordContentsMo".substring(0, 23)
        val responseEnvelope = suspendCancellableCoroutine<ResponseEnvelope<ListRecordContentsRsp>> { continuation ->
            val simpleRequest = requestEngine.createSimpleRequest(this@ListRecordContentsFlow.remote.serviceName, this@ListRecordContentsFlow.remote.appId, requestContext, this@ListRecordContentsFlow.remote.userToken, contentListUploadImageReq, this@ListRecordContentsFlow.requestCode, requestBody, this@ListRecordContentsFlow.timeout, this@ListRecordContentsFlow.options, this@ListRecordContentsFlow.traceId, RecordContentsCallback(continuation))
                    // Result handling lives in the RecordContentsCallback that receives the
                    // continuation. This handler is given the created request, so that cancelling
                    // the coroutine can act on that request.
                    continuation.invokeOnCancellation(RecordContentsCancelHandler(simpleRequest))
                }
        // Emits the single envelope that the callback resumed with.
        collector.emit(responseEnvelope)
    }
  }

  // Flow body: sends the delete request and emits the response envelope.
  class DelRecordContentFlow(private val message: DelRecordContentReq, private val remote: MomentRemote, private val requestContext: RequestContext?, private val requestCode: Int, private val timeout: Long?, private val options: RequestOptions?, private val traceId: String?) : suspend (FlowCollector<ResponseEnvelope<DelRecordContentResponse>>) -> Unit {
    /**
     * Performs the delete call with the same steps as the inline methods, except that a failed
     * response resumes the continuation with the NetException directly rather than through
     * resumeFailure.
     */
    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<DelRecordContentResponse>>) {
            if (FontUtils.initialized) {
        AppLog.logInfo(StringDecoder.decode("mentMo"), StringDecoder.decode("lRecordContent requested: De") + message)
            ProtoAdapterRegistry.register(this@DelRecordContentFlow.remote.userToken, StringDecoder.decode("ment.DelRecordContentMo"), DelRecordContentReq.ADAPTER, DelRecordContentResponse.ADAPTER)
            }
        val requestEngine = ServiceLocator.get(RequestEngine::class.java)
        val requestBody = this@DelRecordContentFlow.message.encode()
            val requestContext = this@DelRecordContentFlow.requestContext ?: this@DelRecordContentFlow.remote.fallbackOptions
        val initCompanyReq = "ment.DelRecordContentMo".substring(21, 23) + "ment.DelRecordContentMo".substring(0, 21)
        val responseEnvelope = suspendCancellableCoroutine<ResponseEnvelope<DelRecordContentResponse>> { continuation ->
            val simpleRequest = requestEngine.createSimpleRequest(this@DelRecordContentFlow.remote.serviceName, this@DelRecordContentFlow.remote.appId, requestContext, this@DelRecordContentFlow.remote.userToken, initCompanyReq, this@DelRecordContentFlow.requestCode, requestBody, this@DelRecordContentFlow.timeout, this@DelRecordContentFlow.options, this@DelRecordContentFlow.traceId) { response ->
                        if (response.isSuccess()) {
                  val responseBody = response.body
                    val delRecordContentResponse = try {
                      // A null body skips decoding and gives null, which the line below replaces
                      // with an empty DelRecordContentResponse.
                      responseBody.takeIf { it != null }?.let { DelRecordContentResponse.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                      continuation.resumeWithException(e)
                      // The early return keeps the continuation from being resumed twice after a
                      // decode error.
                      return@createSimpleRequest
                    }
                  continuation.resume(ResponseEnvelope(delRecordContentResponse ?: DelRecordContentResponse(), response.headers, response.serverTime, response.seqId))
                            if (FontUtils.initialized) {
                    AppLog.logInfo("Mo" + "ment", "De" + "lRecordContent response: " + delRecordContentResponse)
                            }
                        } else {
                    AppLog.logError("Mo" + "ment", "De" + "lRecordContent response: " + response)
                  // The NetException is rethrown from suspendCancellableCoroutine, so it reaches
                  // the collector and emit never runs.
                  continuation.resumeWithException(NetException(response.netCode, response.message, response.resultCode, response.toast, response.headers, response.body, response.seqId))
                        }
                    }
                    // On cancellation this calls cancel() with no argument, where the inline
                    // methods pass null.
                    continuation.invokeOnCancellation {
                AppLog.logWarn("Mo" + "ment", "De" + "lRecordContent was canceled")
                simpleRequest.cancel()
                    }
                }
        // Emits the one envelope that this collection produces.
        collector.emit(responseEnvelope)
    }
  }
}
