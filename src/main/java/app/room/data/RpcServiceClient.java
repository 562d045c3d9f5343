/*
 * Implements RoomApi by making one LiveService call per method and returning that call's first
 * response as a result. Each method builds a request message (or passes one through), always with
 * the user-action RPC reason, two nulls, RequestOptions.MIDDLE and an empty string. It then runs a
 * per-call collector with withContext on the IO dispatcher. The collector awaits the flow's first
 * envelope and produces a Success or a failure, which becomes the method's suspended return value.
 * Method names and request types do not line up, so go by the request each method sends.
 */
package app.room.data;

import okio.ByteString;

import com.jalsazo.lib.scommon.RPCReason;

import app.live.GetGiftActionScene;
import app.live.GetEnterTicketInfoScene;
import app.live.ClaimNewUserTaskRewardReq;
import app.live.ClaimNewUserTaskRewardRsp;
import app.live.GameLivePagingReq;
import app.live.GameLivePagingRsp;
import app.live.GetEnterTicketInfoReq;
import app.live.GetEnterTicketInfoRsp;
import app.live.GetGiftActionReq;
import app.live.GetGiftActionRsp;
import app.live.GetLivingInfoByUIDReq;
import app.live.GetLiveSidebarUseReq;
import app.live.GetLiveSidebarUseRsp;
import app.live.GetLiveToolboxVisibleEntryReq;
import app.live.GetLiveToolboxVisibleEntryRsp;
import app.live.GiftActionListRsp;
import app.live.LiveApiClient;
import app.live.LiveService;
import app.live.LiveSidebarUseType;
import app.live.LiveToolboxSwitchVisibleReq;
import app.live.LivingInfoRsp;
import app.live.PurchaseTicketReq;
import app.live.PurchaseTicketRsp;
import app.live.RoomType;
import app.live.SuperLuckyGiftInviteRsp;
import app.live.SwitchLiveToolboxVisibleEntryRsp;
import app.live.UpdateGiftActionReq;
import app.live.InviteAudienceGiveSuperLuckyGiftReq;
import app.live.GameLiveScene;
import app.net6.RequestOptions;
import app.net.wire.ResponseEnvelope;
import app.paging.Result2;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs each live RPC and maps its first response to a result.
 */
public final class RpcServiceClient implements RoomApi {
    /**
     * Declared as LiveService while the constructor takes a LiveApiClient, so LiveApiClient must
     * be assignable to LiveService.
     */
    public final LiveService service;

    public RpcServiceClient(LiveApiClient service) {
        this.service = service;
    }

    @Override
    public final Object updateRoomSetting(String roomId, GetEnterTicketInfoScene status, Continuation<? super Result2<GetEnterTicketInfoRsp>> continuation) {
        // Sends GetEnterTicketInfoReq with the room id and scene through fetchLiveScene; the
        // request's last argument is an empty ByteString, as in every request built here.
        Flow<ResponseEnvelope<GetEnterTicketInfoRsp>> f = service.fetchLiveScene(
                new GetEnterTicketInfoReq(roomId, status, ByteString.EMPTY),
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null, RequestOptions.MIDDLE, ""
        );
        // Collectors are built with a null continuation; withContext starts them on the IO
        // dispatcher through create, and the caller's continuation resumes with their result.
        return BuildersKt.withContext(Dispatchers.getIO(), new EnterTicketInfoResultCollector(f, null), continuation);
    }

    @Override
    public final Object fetchUserWealth(String liveId, long giftId, Continuation<? super Result2<SuperLuckyGiftInviteRsp>> continuation) {
        // The request takes giftId before liveId, which is the reverse of this method's parameter
        // order.
        Flow<ResponseEnvelope<SuperLuckyGiftInviteRsp>> f = service.fetchLiveRank(
                new InviteAudienceGiveSuperLuckyGiftReq(giftId, liveId, ByteString.EMPTY),
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null, RequestOptions.MIDDLE, ""
        );
        return BuildersKt.withContext(Dispatchers.getIO(), new SuperLuckyGiftInviteResultCollector(f, null), continuation);
    }

    @Override
    public final Object fetchHomeRooms(Continuation continuation) {
        // Takes no inputs: the request is fixed to the literal 1 and the lobby scene, and
        // FirstJcResultMapper maps the response.
        Flow<ResponseEnvelope<GameLivePagingRsp>> f = service.fetchLiveBanner(
                new GameLivePagingReq(1, GameLiveScene.GAME_LIVE_SCENE_LOBBY, ByteString.EMPTY),
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null, RequestOptions.MIDDLE, ""
        );
        return BuildersKt.withContext(Dispatchers.getIO(), new FirstJcResultMapper(f, null), continuation);
    }

    @Override
    public final Object fetchRoomDetail(String roomId, Continuation<? super Result2<PurchaseTicketRsp>> continuation) {
        // Sends PurchaseTicketReq, holding just the room id, through fetchLiveSeats.
        Flow<ResponseEnvelope<PurchaseTicketRsp>> f = service.fetchLiveSeats(
                new PurchaseTicketReq(roomId, ByteString.EMPTY),
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null, RequestOptions.MIDDLE, ""
        );
        return BuildersKt.withContext(Dispatchers.getIO(), new PurchaseTicketResultCollector(f, null), continuation);
    }

    @Override
    public final Object sendRoomAction(int action, String roomId, Continuation continuation) {
        // fromValue can return null for an int it does not recognize, which is why the null check
        // follows when building the request.
        LiveSidebarUseType useType = LiveSidebarUseType.Companion.fromValue(action);
        // Unknown values fall back to NONE.
        Flow<ResponseEnvelope<GetLiveSidebarUseRsp>> f = service.fetchLiveConfig(
                new GetLiveSidebarUseReq(roomId, useType == null ? LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE : useType, ByteString.EMPTY),
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null, RequestOptions.MIDDLE, ""
        );
        // FirstRoomInfoResultMapper consumes this flow; the method's continuation is raw, so the
        // result type is unchecked here.
        return BuildersKt.withContext(Dispatchers.getIO(), new FirstRoomInfoResultMapper(f, null), continuation);
    }

    @Override
    public final Object fetchUserProfile(String seatName, Continuation<? super Result2<GetLiveToolboxVisibleEntryRsp>> continuation) {
        // The seatName argument is the only field set on GetLiveToolboxVisibleEntryReq.
        Flow<ResponseEnvelope<GetLiveToolboxVisibleEntryRsp>> f = service.fetchLiveGifts(
                new GetLiveToolboxVisibleEntryReq(seatName, ByteString.EMPTY),
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null, RequestOptions.MIDDLE, ""
        );
        return BuildersKt.withContext(Dispatchers.getIO(), new ToolboxVisibleEntryResultCollector(f, null), continuation);
    }

    @Override
    public final Object queryOrderStatus(UpdateGiftActionReq req, Continuation<? super Result2<GiftActionListRsp>> continuation) {
        // The caller's UpdateGiftActionReq is sent as is, with no fields added.
        Flow<ResponseEnvelope<GiftActionListRsp>> f = service.fetchLiveRoom(
                req,
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null, RequestOptions.MIDDLE, ""
        );
        return BuildersKt.withContext(Dispatchers.getIO(), new GiftActionListResultCollector(f, null), continuation);
    }

    @Override
    public final Object fetchMicList(String roomId, Continuation<? super Result2<ClaimNewUserTaskRewardRsp>> continuation) {
        // Sends ClaimNewUserTaskRewardReq with the room id through fetchLiveStatus;
        // FirstRoomResultMapper maps the response.
        Flow<ResponseEnvelope<ClaimNewUserTaskRewardRsp>> f = service.fetchLiveStatus(
                new ClaimNewUserTaskRewardReq(roomId, ByteString.EMPTY),
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null, RequestOptions.MIDDLE, ""
        );
        return BuildersKt.withContext(Dispatchers.getIO(), new FirstRoomResultMapper(f, null), continuation);
    }

    @Override
    public final Object submitRoomTag(String uid, RoomType roomType, Continuation<? super Result2<LivingInfoRsp>> continuation) {
        // Sends GetLivingInfoByUIDReq with the uid and room type through fetchLiveMic.
        Flow<ResponseEnvelope<LivingInfoRsp>> f = service.fetchLiveMic(
                new GetLivingInfoByUIDReq(uid, roomType, ByteString.EMPTY),
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null, RequestOptions.MIDDLE, ""
        );
        return BuildersKt.withContext(Dispatchers.getIO(), new LivingInfoResultCollector(f, null), continuation);
    }

    @Override
    public final Object fetchGiftRecord(LiveToolboxSwitchVisibleReq req, Continuation<? super Result2<SwitchLiveToolboxVisibleEntryRsp>> continuation) {
        // The caller's LiveToolboxSwitchVisibleReq is forwarded unchanged, and FirstJsResultMapper
        // produces the result.
        Flow<ResponseEnvelope<SwitchLiveToolboxVisibleEntryRsp>> f = service.fetchLiveGame(
                req,
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null, RequestOptions.MIDDLE, ""
        );
        return BuildersKt.withContext(Dispatchers.getIO(), new FirstJsResultMapper(f, null), continuation);
    }

    @Override
    public final Object requestRoomJoin(String roomId, GetGiftActionScene callHost, Continuation<? super Result2<GetGiftActionRsp>> continuation) {
        // Sends GetGiftActionReq with the room id and the scene passed as callHost through
        // fetchLiveTicket.
        Flow<ResponseEnvelope<GetGiftActionRsp>> f = service.fetchLiveTicket(
                new GetGiftActionReq(roomId, callHost, ByteString.EMPTY),
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null, RequestOptions.MIDDLE, ""
        );
        return BuildersKt.withContext(Dispatchers.getIO(), new GiftActionResultCollector(f, null), continuation);
    }
}
