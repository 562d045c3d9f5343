/*
 * Declares a Wire service with five calls for moment and record-content data. Each call sends one
 * request message along with an int operation, a RequestContext, a boxed Long createDate that the
 * signature lets be null, RequestOptions and a String clientPayload. Each returns a Flow of
 * ResponseEnvelope values that wrap the paired response type. The method names do not follow the
 * request types, so find a call by its request and response messages.
 */
package app.moment2;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

public interface MomentService extends Service {
    Flow<ResponseEnvelope<BeforePublishInfoRsp>> streamMomentAction(BeforePublishInfoReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    Flow<ResponseEnvelope<ListMomentsResponse>> streamMomentComment(ListMomentsReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    /**
     * Both the request and the response here are the WithType variants, which are separate from
     * the plain ListRecordContents pair used by streamMomentUpdate.
     */
    Flow<ResponseEnvelope<ListRecordContentsWithTypeRsp>> streamMomentDetail(ListRecordContentsWithTypeReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    Flow<ResponseEnvelope<DelRecordContentResponse>> streamMomentList(DelRecordContentReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    /**
     * Takes ListRecordContentsReq but yields ListRecordContentsRsp.
     */
    Flow<ResponseEnvelope<ListRecordContentsRsp>> streamMomentUpdate(ListRecordContentsReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);
}
