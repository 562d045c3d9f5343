package app.moment;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

/**
 * Each call returns a flow of response envelopes for one request.
 */
public interface StreamingApiService extends Service {
    /**
     * Every method takes the request message, an int priority, a request context, an optional
     * boxed request id that may be null, request options and a string tag. Since the signatures
     * match, a change to one usually means the same change to all of them.
     */
    Flow<ResponseEnvelope<ListMomentsResponse>> listMoments(final ListMomentsRequest request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    Flow<ResponseEnvelope<GetMomentResponse>> getMoment(final GetMomentRequest request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    Flow<ResponseEnvelope<PublishMomentResponse>> publishMoment(final PublishMomentRequest request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    Flow<ResponseEnvelope<ListCommentsResponse>> listComments(final ListCommentsRequest request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    Flow<ResponseEnvelope<DeleteMomentResponse>> deleteMoment(final DeleteMomentRequest request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    Flow<ResponseEnvelope<LikeMomentResponse>> likeMoment(final LikeMomentRequest request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    Flow<ResponseEnvelope<UnlikeMomentResponse>> unlikeMoment(final UnlikeMomentRequest request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    Flow<ResponseEnvelope<PostCommentResponse>> postComment(final PostCommentRequest request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);

    Flow<ResponseEnvelope<DeleteCommentResponse>> deleteComment(final DeleteCommentRequest request, final int priority, final RequestContext context, final Long requestId, final RequestOptions options, final String tag);
}
