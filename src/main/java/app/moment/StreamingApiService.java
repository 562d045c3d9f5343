/*
 * Declares the moment and comment RPCs as a Wire Service, each returning a Flow of
 * ResponseEnvelope around its typed response. All methods share the same trailing parameters: an
 * int priority, a RequestContext, a boxed Long request id, RequestOptions and a String tag. A
 * caller therefore builds only the operation's request message and passes the same call settings
 * for every operation.
 */
package app.moment;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

public interface StreamingApiService extends Service {
    /**
     * Request and response type names differ from method to method, mixing Req/Rsp with
     * Request/Response, so take each pair from its declaration here.
     */
    Flow<ResponseEnvelope<BatchGetMomentRsp>> batchGetMoment(final BatchGetMomentReq request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    Flow<ResponseEnvelope<BatchGetCommentRsp>> batchGetComment(final BatchGetCommentReq request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    Flow<ResponseEnvelope<DeleteCommentResponse>> deleteComment(final DeleteCommentReq request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    /**
     * ListCommentRequest carries a Style enum, decoded by StyleAdapter, that chooses flat or
     * nested comments.
     */
    Flow<ResponseEnvelope<ListCommentResponse>> listComment(final ListCommentRequest request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    Flow<ResponseEnvelope<PublishMomentRsp>> publishMoment(final PublishMomentReq request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    Flow<ResponseEnvelope<MomentListResponse>> listMoment(final ListMomentRequest request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    Flow<ResponseEnvelope<DeleteMomentRsp>> deleteMoment(final DeleteMomentReq request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    Flow<ResponseEnvelope<PublishCommentRsp>> publishComment(final PublishCommentReq request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    Flow<ResponseEnvelope<ViewMomentRsp>> viewMoment(final ViewMomentReq request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);
}
