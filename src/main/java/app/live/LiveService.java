package app.live;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;

import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

/**
 * Declares eleven Wire service calls for live rooms: living info by uid, toolbox entry visibility
 * and switching, sidebar use, gift actions, ticket purchase and enter-ticket info, game live
 * paging, new-user task rewards and super lucky gift invites. Every call has the same shape: a
 * request message, an int retry, a RequestContext, a boxed Long uid, RequestOptions and a String
 * token. Each returns a Flow of ResponseEnvelope around its response.
 */
public interface LiveService extends Service {
    /**
     * Calls are told apart by their message types: this one sends GetLivingInfoByUIDReq and emits
     * LivingInfoRsp.
     */
    Flow<ResponseEnvelope<LivingInfoRsp>> fetchLiveMic(GetLivingInfoByUIDReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);

    Flow<ResponseEnvelope<GetLiveToolboxVisibleEntryRsp>> fetchLiveGifts(GetLiveToolboxVisibleEntryReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);

    Flow<ResponseEnvelope<GetLiveSidebarUseRsp>> fetchLiveConfig(GetLiveSidebarUseReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);

    Flow<ResponseEnvelope<SwitchLiveToolboxVisibleEntryRsp>> fetchLiveGame(LiveToolboxSwitchVisibleReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);

    /**
     * The body is UpdateGiftActionReq, and the reply type is GiftActionListRsp.
     */
    Flow<ResponseEnvelope<GiftActionListRsp>> fetchLiveRoom(UpdateGiftActionReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);

    Flow<ResponseEnvelope<GetGiftActionRsp>> fetchLiveTicket(GetGiftActionReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);

    /**
     * Ticket purchase goes through this call, with PurchaseTicketReq as body.
     */
    Flow<ResponseEnvelope<PurchaseTicketRsp>> fetchLiveSeats(PurchaseTicketReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);

    Flow<ResponseEnvelope<GameLivePagingRsp>> fetchLiveBanner(GameLivePagingReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);

    Flow<ResponseEnvelope<GetEnterTicketInfoRsp>> fetchLiveScene(GetEnterTicketInfoReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);

    /**
     * Claiming a new-user task reward goes through this call.
     */
    Flow<ResponseEnvelope<ClaimNewUserTaskRewardRsp>> fetchLiveStatus(ClaimNewUserTaskRewardReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);

    Flow<ResponseEnvelope<SuperLuckyGiftInviteRsp>> fetchLiveRank(InviteAudienceGiveSuperLuckyGiftReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);
}
