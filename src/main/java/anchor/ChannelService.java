/*
 * Declares a Wire service with four calls. Each call takes one request message plus the same
 * trailing parameters: an int operation, a RequestContext, a boxed Long createDate that the
 * signature lets be null, RequestOptions and a String clientPayload. Each returns a Flow of
 * ResponseEnvelope values typed to its own response message.
 */
package anchor;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

public interface ChannelService extends Service {
    Flow<ResponseEnvelope<SpecieSettleInfoRsp>> streamWithTicket(SpecieSettleInfoReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    Flow<ResponseEnvelope<BatchGetAnchorStatusRsp>> streamWithSession(BatchGetAnchorStatusReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    Flow<ResponseEnvelope<PictureData>> streamWithToken(CheckAnchorPictureReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    Flow<ResponseEnvelope<HitList>> streamWithTarget(ListAnchorRecallBellReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);
}
