/*
 * Declares the suspend-style fetch operations of the intimacy feature. Each takes a Continuation
 * and returns either the Result2 value or a suspension marker, following the Java form of Kotlin
 * suspend functions.
 */
package app.intimacy;

import app.paging.Page2;
import app.paging.Result2;
import app.relation.UserFollowRelationRsp;
import intimacy.reward.IntimacyImRewardStatusRsp;
import intimacy.reward.IntimacyDetail;
import intimacy.reward.IntimacyPageRsp;
import intimacy.reward.InvitationType;
import kotlin.coroutines.Continuation;

public interface IntimacyApi {
   Object fetchIntimacyPage(Page2 page, String sessionId, InvitationType scene, Continuation<? super Result2<IntimacyPageRsp>> cont);

   Object fetchImRewardStatus(long toUserId, Continuation<? super Result2<IntimacyImRewardStatusRsp>> cont);

   /**
    * The result type is left open; the implementation yields Unit on success.
    */
   Object fetchIntimacyStatus(long toUserId, Continuation<? super Result2<? extends Object>> cont);

   Object fetchFollowRelation(long userId, Continuation<? super Result2<UserFollowRelationRsp>> cont);

   Object fetchIntimacyDetail(long targetUid, InvitationType scene, Continuation<? super Result2<IntimacyDetail>> cont);
}
