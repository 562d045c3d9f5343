/*
 * Declares a Wire service with fifteen private-room calls. Each call sends one request message
 * with the same five call parameters: an int operation, a RequestContext, a boxed Long createDate
 * that the signature lets be null, RequestOptions and a String clientPayload. Each returns a Flow
 * of ResponseEnvelope values typed to its response message. Three calls deal with fun games: one
 * initiates, one accepts and one handles a result, each with its own request and response pair.
 */
package notify;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

public interface PrivateRoomService extends Service {
    Flow<ResponseEnvelope<EntryRsp>> streamRoomEntry(EntryReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    Flow<ResponseEnvelope<AcceptFunGameRsp>> streamRoomAcceptFunGame(AcceptFunGameReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    /**
     * The agora report call takes an AgoraReportReq request.
     */
    Flow<ResponseEnvelope<AgoraReportRsp>> streamRoomAgoraReport(AgoraReportReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    /**
     * Takes a RoomThemeRequest, not a request named after recommended titles, and yields
     * GetRecommendTitleListRsp.
     */
    Flow<ResponseEnvelope<GetRecommendTitleListRsp>> streamRoomRecommendTitles(RoomThemeRequest request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    Flow<ResponseEnvelope<GetPriceSettingResponse>> streamRoomPriceSetting(GetPriceSettingReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    /**
     * The response types in this interface mix Rsp and Response suffixes, so check each signature
     * when matching types.
     */
    Flow<ResponseEnvelope<CallHeartbeatResponse>> streamRoomCallHeartbeat(CallHeartbeatRequest request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    Flow<ResponseEnvelope<GetRoomInfoResponse>> streamRoomInfo(GetRoomInfoRequest request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    /**
     * The response type is spelled WinerQuestionGroupListResponse with one n, while the request
     * uses ListWinnerQuestionGroupRequest.
     */
    Flow<ResponseEnvelope<WinerQuestionGroupListResponse>> streamRoomWinnerQuestionGroups(ListWinnerQuestionGroupRequest request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    Flow<ResponseEnvelope<InitiateFunGameRsp>> streamRoomInitiateFunGame(InitiateFunGameReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    /**
     * Returns PrivateRoomList itself as the envelope payload rather than a Rsp or Response
     * message.
     */
    Flow<ResponseEnvelope<PrivateRoomList>> streamRoomList(PrivateRoomListRequest request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    Flow<ResponseEnvelope<HandleFunGameResultRsp>> streamRoomFunGameResult(HandleFunGameResultReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    /**
     * Pairs InitiateCallRequest with CallInitiateResponse, whose words run in the opposite order.
     */
    Flow<ResponseEnvelope<CallInitiateResponse>> streamRoomInitiateCall(InitiateCallRequest request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    /**
     * The auxiliary topics call takes GetAuxiliaryTopicsReq as its request.
     */
    Flow<ResponseEnvelope<GetAuxiliaryTopicsRsp>> streamRoomAuxiliaryTopics(GetAuxiliaryTopicsReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    /**
     * The request type is ReportRoomRequest, while the response is the shorter ReportRsp.
     */
    Flow<ResponseEnvelope<ReportRsp>> streamRoomReport(ReportRoomRequest request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);

    Flow<ResponseEnvelope<UpdateRoomInfoResponse>> streamRoomUpdateInfo(UpdateRoomInfoRequest request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);
}
