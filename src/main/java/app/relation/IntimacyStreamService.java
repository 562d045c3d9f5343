/*
 * Declares five Wire Service calls, each sending one request plus mode, RequestContext, a possibly
 * null Long deadline, RequestOptions and a String tag, and returning a Flow of
 * ResponseEnvelope-wrapped responses. Each call is tied to its payload by type rather than by
 * name: streamCallEvents, for example, sends GetUserFollowRelationReq and receives
 * UserFollowRelationRsp.
 */
package app.relation;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

public interface IntimacyStreamService extends Service {
   Flow<ResponseEnvelope<InviteIntimacyUserRsp>> streamBonusEvents(InviteIntimacyUserReq request, int mode, RequestContext context, Long deadline, RequestOptions options, String tag);

   Flow<ResponseEnvelope<UserFollowRelationRsp>> streamCallEvents(GetUserFollowRelationReq request, int mode, RequestContext context, Long deadline, RequestOptions options, String tag);

   Flow<ResponseEnvelope<ListIntimacyRsp>> streamImEvents(ListIntimacyReq request, int mode, RequestContext context, Long deadline, RequestOptions options, String tag);

   Flow<ResponseEnvelope<IntimacyIMRewardStatusRsp>> streamRewardEvents(GetIntimacyIMRewardStatusReq request, int mode, RequestContext context, Long deadline, RequestOptions options, String tag);

   Flow<ResponseEnvelope<GetIntimacyDetailRsp>> streamTabEvents(GetIntimacyDetailReq request, int mode, RequestContext context, Long deadline, RequestOptions options, String tag);
}
