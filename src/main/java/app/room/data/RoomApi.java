/*
 * Declares room requests in suspend form: each method takes its arguments plus a Continuation and
 * returns Object, which under the Kotlin suspend convention is either the result or the suspension
 * marker. Nine of the eleven calls type the continuation as Result2 of a specific response, so
 * that is what they deliver. fetchHomeRooms and sendRoomAction take a raw Continuation, so their
 * result type cannot be seen from this interface. Implementations are obtained through
 * ApiProvider.getApi.
 */
package app.room.data;

import app.live.GetGiftActionScene;
import app.live.GetEnterTicketInfoScene;
import app.live.ClaimNewUserTaskRewardRsp;
import app.live.GetEnterTicketInfoRsp;
import app.live.GetGiftActionRsp;
import app.live.GetLiveToolboxVisibleEntryRsp;
import app.live.GiftActionListRsp;
import app.live.LiveToolboxSwitchVisibleReq;
import app.live.LivingInfoRsp;
import app.live.PurchaseTicketRsp;
import app.live.RoomType;
import app.live.SuperLuckyGiftInviteRsp;
import app.live.SwitchLiveToolboxVisibleEntryRsp;
import app.live.UpdateGiftActionReq;
import app.paging.Result2;

import kotlin.coroutines.Continuation;

public interface RoomApi {
    /**
     * Delivers Result2 of GetLiveToolboxVisibleEntryRsp for a single String argument.
     */
    Object fetchUserProfile(String seatName, Continuation<? super Result2<GetLiveToolboxVisibleEntryRsp>> continuation);

    /**
     * Needs both a roomId and a GetGiftActionScene value, and delivers Result2 of
     * GetGiftActionRsp.
     */
    Object requestRoomJoin(String roomId, GetGiftActionScene callHost, Continuation<? super Result2<GetGiftActionRsp>> continuation);

    /**
     * The only method without request arguments; with a raw continuation, callers must learn its
     * result type from the implementation.
     */
    Object fetchHomeRooms(Continuation continuation);

    Object submitRoomTag(String uid, RoomType roomType, Continuation<? super Result2<LivingInfoRsp>> continuation);

    Object updateRoomSetting(String roomId, GetEnterTicketInfoScene status, Continuation<? super Result2<GetEnterTicketInfoRsp>> continuation);

    /**
     * Takes an UpdateGiftActionReq object rather than separate ids and delivers Result2 of
     * GiftActionListRsp.
     */
    Object queryOrderStatus(UpdateGiftActionReq req, Continuation<? super Result2<GiftActionListRsp>> continuation);

    Object fetchMicList(String roomId, Continuation<? super Result2<ClaimNewUserTaskRewardRsp>> continuation);

    /**
     * The only method that takes a numeric long id in addition to a String.
     */
    Object fetchUserWealth(String liveId, long giftId, Continuation<? super Result2<SuperLuckyGiftInviteRsp>> continuation);

    /**
     * The continuation is untyped here as well, and the argument order is the sidebar use type
     * first, then roomId.
     */
    Object sendRoomAction(int action, String roomId, Continuation continuation);

    /**
     * Takes a request object and delivers Result2 of SwitchLiveToolboxVisibleEntryRsp, the
     * response type that FirstJsResultMapper wraps.
     */
    Object fetchGiftRecord(LiveToolboxSwitchVisibleReq liveToolboxSwitchVisibleReq, Continuation<? super Result2<SwitchLiveToolboxVisibleEntryRsp>> continuation);

    Object fetchRoomDetail(String roomId, Continuation<? super Result2<PurchaseTicketRsp>> continuation);
}
