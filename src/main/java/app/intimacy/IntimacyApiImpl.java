/*
 * Implements each IntimacyApi fetch the same way. It builds a request object, asks the stream
 * service for a Flow of ResponseEnvelope, and runs a matching suspend lambda on Dispatchers.getIO
 * through withContext. That lambda takes the flow's first envelope and maps its body into a
 * Result2. Every request is sent with the user-action RPC reason, RequestOptions.MIDDLE, two null
 * arguments, an empty string and ByteString.EMPTY as its trailing field. No state is kept beyond
 * the client.
 */
package app.intimacy;

import app.draw.AppUtils;
import app.net.wire.ResponseEnvelope;
import app.net6.RequestOptions;
import app.paging.Page2;
import app.paging.Result2;
import app.relation.GetIntimacyDetailReq;
import app.relation.GetIntimacyDetailRsp;
import app.relation.GetIntimacyIMRewardStatusReq;
import app.relation.GetUserFollowRelationReq;
import app.relation.IntimacyIMRewardStatusRsp;
import app.relation.IntimacyStreamService;
import app.relation.InviteIntimacyUserReq;
import app.relation.InviteIntimacyUserRsp;
import app.relation.ListIntimacyReq;
import app.relation.ListIntimacyRsp;
import app.relation.RelationRepository;
import app.relation.UserFollowRelationRsp;
import com.jalsazo.lib.scommon.RPCReason;
import intimacy.reward.IntimacyImRewardStatusRsp;
import intimacy.reward.IntimacyDetail;
import intimacy.reward.IntimacyPageRsp;
import intimacy.reward.InvitationType;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import okio.ByteString;

public final class IntimacyApiImpl implements IntimacyApi {
   /**
    * Single service used by every fetch; it is assigned once in the constructor.
    */
   public final IntimacyStreamService client;

   /**
    * The RelationRepository is stored in an IntimacyStreamService field, so the repository must
    * also be that service type.
    */
   public IntimacyApiImpl(RelationRepository client) {
      this.client=client;
   }

   @Override
   public final Object fetchIntimacyPage(Page2 page, String sessionId, InvitationType scene, Continuation<? super Result2<IntimacyPageRsp>> cont) {
      // The page and scene are converted to their wire forms first; a null scene would throw
      // inside toProtoScene before any request is made.
      Flow<ResponseEnvelope<ListIntimacyRsp>> flow=client.streamImEvents(new ListIntimacyReq(AppUtils.toPage(page),IntimacyMappers.toProtoScene(scene),sessionId,ByteString.EMPTY),RPCReason.RPC_REASON_USER_ACTION.getValue(),
            null,null,RequestOptions.MIDDLE,"");
      // The lambda is built with a null completion. withContext calls invoke, which calls create,
      // so the run uses a copy bound to the real continuation.
      return BuildersKt.withContext(Dispatchers.getIO(),new FetchScenePageCoroutine(flow,null),cont);
   }

   /**
    * Same shape as the other fetches, with the reward-status response mapped by
    * FetchSceneStatusCoroutine into an IntimacyImRewardStatusRsp.
    */
   @Override
   public final Object fetchImRewardStatus(long userId, Continuation<? super Result2<IntimacyImRewardStatusRsp>> cont) {
      Flow<ResponseEnvelope<IntimacyIMRewardStatusRsp>> flow=client.streamRewardEvents(new GetIntimacyIMRewardStatusReq(userId,ByteString.EMPTY),RPCReason.RPC_REASON_USER_ACTION.getValue(),null,null,
            RequestOptions.MIDDLE,"");
      return BuildersKt.withContext(Dispatchers.getIO(),new FetchSceneStatusCoroutine(flow,null),cont);
   }

   @Override
   public final Object fetchIntimacyStatus(final long toUserId, Continuation<? super Result2<? extends Object>> continuation2) {
      // Sends an invite request for toUserId. FetchDoneCoroutine ignores the response body, so a
      // success carries only Unit, seqId and headers.
      Flow<ResponseEnvelope<InviteIntimacyUserRsp>> flow=client.streamBonusEvents(new InviteIntimacyUserReq(toUserId,ByteString.EMPTY),RPCReason.RPC_REASON_USER_ACTION.getValue(),null,null,
            RequestOptions.MIDDLE,"");
      return BuildersKt.withContext(Dispatchers.getIO(),new FetchDoneCoroutine(flow,null),continuation2);
   }

   @Override
   public final Object fetchFollowRelation(final long toUserId, Continuation<? super Result2<UserFollowRelationRsp>> cont) {
      Flow<ResponseEnvelope<UserFollowRelationRsp>> flow=client.streamCallEvents(new GetUserFollowRelationReq(toUserId,ByteString.EMPTY),RPCReason.RPC_REASON_USER_ACTION.getValue(),null,null,
            RequestOptions.MIDDLE,"");
      // Returns the follow-relation body as received, without mapping.
      return BuildersKt.withContext(Dispatchers.getIO(),new FetchRawCoroutine(flow,null),cont);
   }

   @Override
   public final Object fetchIntimacyDetail(final long targetUid, InvitationType scene, Continuation<? super Result2<IntimacyDetail>> cont) {
      // The scene is mapped with toProtoScene; a response without detail gives a Success holding
      // null.
      Flow<ResponseEnvelope<GetIntimacyDetailRsp>> flow=client.streamTabEvents(new GetIntimacyDetailReq(targetUid,IntimacyMappers.toProtoScene(scene),ByteString.EMPTY),RPCReason.RPC_REASON_USER_ACTION.getValue(),
            null,null,RequestOptions.MIDDLE,"");
      return BuildersKt.withContext(Dispatchers.getIO(),new FetchSceneCoroutine(flow,null),cont);
   }
}
