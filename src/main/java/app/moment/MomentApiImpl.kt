/*
 * Implements the moment and comment service calls as cold Flows. batchGetMoment, deleteComment and
 * listComment build each request inline: they encode the message, use defaultRoute when no context
 * is given, and call createSimpleRequest with the stored app key, secret and user id. The engine's
 * callback resumes a suspended continuation, and cancelling that continuation also cancels the
 * engine call. The other methods pass their arguments and this instance to separate flow objects.
 * Each inline flow sends a new request every time it is collected and emits at most one envelope.
 */
package app.moment

import com.jalsazo.lib.wire.publish.NetException
import app.filter.AppLog
import app.font.FontUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import com.jalsazo.lib.ralratia.ServiceLocator
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import text.StringCodec
import net.renvanix.RequestEngine
import kotlin.coroutines.resumeWithException

/**
 * Holds the caller's credentials and the route used when a call passes a null context. The inline
 * calls read these on every request, and the delegating calls pass this whole instance along.
 */
class MomentApiImpl(
    val userId: String,
    val appKey: String,
    val appSecret: String,
    val defaultRoute: RequestContext
) : StreamingApiService {

    /**
     * For each collection, suspends until the server answers and then emits the single envelope. A
     * server error or an undecodable body is thrown from collect instead of being emitted.
     */
    override fun batchGetMoment(
        request: BatchGetMomentReq,
        requestType: Int,
        context: RequestContext?,
        timeout: Long?,
        options: RequestOptions?,
        tag: String?
    ): Flow<ResponseEnvelope<BatchGetMomentRsp>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (FontUtils.initialized) {
                // Request logging and adapter registration both happen only when
                // FontUtils.initialized is true. The registration is keyed by userId and pairs the
                // request adapter with the response adapter.
                AppLog.logInfo(StringCodec.decode("mentApiMo"), StringCodec.decode("tchGetMoment requested: Ba") + request)
                ProtoAdapterRegistry.register(userId, StringCodec.decode("mentApi.BatchGetMomentMo"), BatchGetMomentReq.ADAPTER, BatchGetMomentRsp.ADAPTER)
            }

            // The engine is fetched from ServiceLocator on each collection rather than kept in a
            // field.
            val engine = ServiceLocator.get(RequestEngine::class.java)
            val encodedBytes = request.encode()
            // A null context sends the call on defaultRoute, and a non-null context is used as
            // given.
            val effectiveContext = context ?: defaultRoute

            // The method name is built by moving the literal's last two characters to its front:
            // substring(22, 24) is "Mo" and substring(0, 22) is "mentApi.BatchGetMoment", so the
            // engine gets "MomentApi.BatchGetMoment". Both offsets depend on the literal being 24
            // characters long.
            val callHandle = engine.createSimpleRequest(
                appKey,
                appSecret,
                effectiveContext,
                userId,
                "mentApi.BatchGetMomentMo".substring(22, 24) + "mentApi.BatchGetMomentMo".substring(0, 22),
                requestType,
                encodedBytes,
                timeout,
                options,
                tag
            ) { serverResponse ->
                if (serverResponse.isSuccess()) {
                    // A null body is not an error: decoding is skipped, and an empty
                    // BatchGetMomentRsp() takes its place in the envelope. Only an exception
                    // thrown by the adapter takes the failure path.
                    val decodedResponse = try {
                        serverResponse.body?.let(BatchGetMomentRsp.ADAPTER::decode)
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        // Leaves the callback after resuming with the decode error, so the
                        // continuation is not resumed again with an envelope.
                        return@createSimpleRequest
                    }
                    val envelope = ResponseEnvelope(
                        decodedResponse ?: BatchGetMomentRsp(),
                        serverResponse.headers,
                        serverResponse.serverTime,
                        serverResponse.seqId
                    )
                    // The response is logged only after the resume and only when
                    // FontUtils.initialized is true. The logged value is the decoded body, which
                    // may be null.
                    cont.resume(envelope)
                    if (FontUtils.initialized) {
                        AppLog.logInfo("Mo" + "mentApi", "Ba" + "tchGetMoment response: $decodedResponse")
                    }
                } else {
                    // Failures are logged whatever the flag, and every field of the reply,
                    // including the raw body and sequence id, goes into the NetException that the
                    // collector receives.
                    AppLog.logError("Mo" + "mentApi", "Ba" + "tchGetMoment response: $serverResponse")
                    cont.resumeWithException(NetException(
                            serverResponse.netCode,
                            serverResponse.message,
                            serverResponse.resultCode,
                            serverResponse.toast,
                            serverResponse.headers,
                            serverResponse.body,
                            serverResponse.seqId
                        ))
                }
            }

            // Registered after the request is created so the handler can reach callHandle.
            // Cancelling the collector logs a warning and cancels the engine call with a null
            // cause.
            cont.invokeOnCancellation {
                AppLog.logWarn("Mo" + "mentApi", "Ba" + "tchGetMoment was canceled")
                callHandle.cancel(null)
            }
        })
    }

    /**
     * Builds no request here: BatchGetCommentFlow gets the request, this instance and each option
     * unchanged. Note that context comes before requestType in that argument list.
     */
    override fun batchGetComment(
        request: BatchGetCommentReq,
        requestType: Int,
        context: RequestContext?,
        timeout: Long?,
        options: RequestOptions?,
        tag: String?
    ): Flow<ResponseEnvelope<BatchGetCommentRsp>> {
        return flow(BatchGetCommentFlow(request, this, context, requestType, timeout, options, tag))
    }

    override fun deleteComment(
        request: DeleteCommentReq,
        requestType: Int,
        context: RequestContext?,
        timeout: Long?,
        options: RequestOptions?,
        tag: String?
    ): Flow<ResponseEnvelope<DeleteCommentResponse>> = flow {
        // Same steps as batchGetMoment, using the DeleteComment types; a null success body becomes
        // an empty DeleteCommentResponse().
        emit(suspendCancellableCoroutine { cont ->
            if (FontUtils.initialized) {
                AppLog.logInfo(StringCodec.decode("mentApiMo"), StringCodec.decode("leteComment requested: De") + request)
                ProtoAdapterRegistry.register(userId, StringCodec.decode("mentApi.DeleteCommentMo"), DeleteCommentReq.ADAPTER, DeleteCommentResponse.ADAPTER)
            }

            val engine = ServiceLocator.get(RequestEngine::class.java)
            val encodedBytes = request.encode()
            val effectiveContext = context ?: defaultRoute

            // The literal here is 23 characters long, so substring(21, 23) is "Mo" and
            // substring(0, 21) is "mentApi.DeleteComment", which gives "MomentApi.DeleteComment".
            val callHandle = engine.createSimpleRequest(
                appKey,
                appSecret,
                effectiveContext,
                userId,
                "mentApi.DeleteCommentMo".substring(21, 23) + "mentApi.DeleteCommentMo".substring(0, 21),
                requestType,
                encodedBytes,
                timeout,
                options,
                tag
            ) { serverResponse ->
                if (serverResponse.isSuccess()) {
                    val decodedResponse = try {
                        serverResponse.body?.let(DeleteCommentResponse.ADAPTER::decode)
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    val envelope = ResponseEnvelope(
                        decodedResponse ?: DeleteCommentResponse(),
                        serverResponse.headers,
                        serverResponse.serverTime,
                        serverResponse.seqId
                    )
                    cont.resume(envelope)
                    if (FontUtils.initialized) {
                        AppLog.logInfo("Mo" + "mentApi", "De" + "leteComment response: $decodedResponse")
                    }
                } else {
                    AppLog.logError("Mo" + "mentApi", "De" + "leteComment response: $serverResponse")
                    cont.resumeWithException(NetException(
                            serverResponse.netCode,
                            serverResponse.message,
                            serverResponse.resultCode,
                            serverResponse.toast,
                            serverResponse.headers,
                            serverResponse.body,
                            serverResponse.seqId
                        ))
                }
            }

            // As in the other inline calls, cancelling the collector also cancels the pending
            // engine call.
            cont.invokeOnCancellation {
                AppLog.logWarn("Mo" + "mentApi", "De" + "leteComment was canceled")
                callHandle.cancel(null)
            }
        })
    }

    override fun listComment(
        request: ListCommentRequest,
        requestType: Int,
        context: RequestContext?,
        timeout: Long?,
        options: RequestOptions?,
        tag: String?
    ): Flow<ResponseEnvelope<ListCommentResponse>> = flow {
        // Same bridging as batchGetMoment for ListComment; a null success body becomes an empty
        // ListCommentResponse().
        emit(suspendCancellableCoroutine { cont ->
            if (FontUtils.initialized) {
                AppLog.logInfo(StringCodec.decode("mentApiMo"), StringCodec.decode("stComment requested: Li") + request)
                ProtoAdapterRegistry.register(userId, StringCodec.decode("mentApi.ListCommentMo"), ListCommentRequest.ADAPTER, ListCommentResponse.ADAPTER)
            }

            val engine = ServiceLocator.get(RequestEngine::class.java)
            val encodedBytes = request.encode()
            val effectiveContext = context ?: defaultRoute

            // With a 21-character literal, substring(19, 21) is "Mo" and substring(0, 19) is
            // "mentApi.ListComment", so the engine is called with "MomentApi.ListComment".
            val callHandle = engine.createSimpleRequest(
                appKey,
                appSecret,
                effectiveContext,
                userId,
                "mentApi.ListCommentMo".substring(19, 21) + "mentApi.ListCommentMo".substring(0, 19),
                requestType,
                encodedBytes,
                timeout,
                options,
                tag
            ) { serverResponse ->
                if (serverResponse.isSuccess()) {
                    val decodedResponse = try {
                        serverResponse.body?.let(ListCommentResponse.ADAPTER::decode)
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    val envelope = ResponseEnvelope(
                        decodedResponse ?: ListCommentResponse(),
                        serverResponse.headers,
                        serverResponse.serverTime,
                        serverResponse.seqId
                    )
                    cont.resume(envelope)
                    if (FontUtils.initialized) {
                        AppLog.logInfo("Mo" + "mentApi", "Li" + "stComment response: $decodedResponse")
                    }
                } else {
                    AppLog.logError("Mo" + "mentApi", "Li" + "stComment response: $serverResponse")
                    cont.resumeWithException(NetException(
                            serverResponse.netCode,
                            serverResponse.message,
                            serverResponse.resultCode,
                            serverResponse.toast,
                            serverResponse.headers,
                            serverResponse.body,
                            serverResponse.seqId
                        ))
                }
            }

            cont.invokeOnCancellation {
                AppLog.logWarn("Mo" + "mentApi", "Li" + "stComment was canceled")
                callHandle.cancel(null)
            }
        })
    }

    /**
     * Hands the whole call to PublishMomentFlow along with this instance; nothing is encoded or
     * logged in this method.
     */
    override fun publishMoment(
        request: PublishMomentReq,
        requestType: Int,
        context: RequestContext?,
        timeout: Long?,
        options: RequestOptions?,
        tag: String?
    ): Flow<ResponseEnvelope<PublishMomentRsp>> {
        return flow(PublishMomentFlow(request, this, context, requestType, timeout, options, tag))
    }

    /**
     * Delegates to ListMomentFlow; MomentListResponse is also the type that ListMomentsCallback
     * decodes.
     */
    override fun listMoment(
        request: ListMomentRequest,
        requestType: Int,
        context: RequestContext?,
        timeout: Long?,
        options: RequestOptions?,
        tag: String?
    ): Flow<ResponseEnvelope<MomentListResponse>> {
        return flow(ListMomentFlow(request, this, context, requestType, timeout, options, tag))
    }

    /**
     * Delegates to DeleteMomentFlow with the same argument order as the other delegating methods.
     */
    override fun deleteMoment(
        request: DeleteMomentReq,
        requestType: Int,
        context: RequestContext?,
        timeout: Long?,
        options: RequestOptions?,
        tag: String?
    ): Flow<ResponseEnvelope<DeleteMomentRsp>> {
        return flow(DeleteMomentFlow(request, this, context, requestType, timeout, options, tag))
    }

    /**
     * Delegates to PublishCommentFlow, passing every argument through unchanged.
     */
    override fun publishComment(
        request: PublishCommentReq,
        requestType: Int,
        context: RequestContext?,
        timeout: Long?,
        options: RequestOptions?,
        tag: String?
    ): Flow<ResponseEnvelope<PublishCommentRsp>> {
        return flow(PublishCommentFlow(request, this, context, requestType, timeout, options, tag))
    }

    /**
     * Delegates to ViewMomentFlow, passing every argument through unchanged.
     */
    override fun viewMoment(
        request: ViewMomentReq,
        requestType: Int,
        context: RequestContext?,
        timeout: Long?,
        options: RequestOptions?,
        tag: String?
    ): Flow<ResponseEnvelope<ViewMomentRsp>> {
        return flow(ViewMomentFlow(request, this, context, requestType, timeout, options, tag))
    }
}
