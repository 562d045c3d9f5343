/*
 * Implements PrivateRoomService by turning each call into one request message and sending it
 * through a streaming method of ApiCallService, ChannelService or ServiceRatingRepository. The
 * answer is awaited on Dispatchers.getIO() with withContext. Every method wraps the returned flow
 * in a SuspendLambda continuation. Those defined alongside, such as PriceSettingContinuation or
 * CallResultContinuation, take the first envelope and give back a Success or an error result. All
 * calls carry the RPC reason fixed in the constructor plus RequestOptions.MIDDLE and ""; only the
 * heartbeat sets a RequestContext where the others pass null.
 */
package app.privateroom;

import okio.ByteString;

import app.domain.CallAbilityStatus;
import app.domain.PrivateRoomListRsp;
import app.domain.ThemeType;
import app.domain.WinnerQuestionGroup;
import app.draw.AppUtils;
import app.net6.RequestContext;
import app.net6.RequestOptions;
import app.paging.Page2;
import app.paging.Result2;
import app.servicerating.ServiceRatingRepository;
import app.servicerating.ServiceType;
import app.servicerating.SubmitServiceRatingReq;
import app.user2.SpecieSettleScene;

import anchor.AnchorClient;
import anchor.ChannelService;
import anchor.SpecieSettleInfoReq;
import anchor.SpecieSettleInfoRsp;

import com.jalsazo.lib.scommon.RPCReason;

import kotlinx.coroutines.Dispatchers;

import notify.AcceptFunGameReq;
import notify.GetAuxiliaryTopicsReq;
import notify.ApiCallService;
import notify.PrivateRoomCallScene;
import notify.CallHeartbeatRequest;
import notify.CallHeartbeatResponse;
import notify.EntryRsp;
import notify.FunGamePlayType;
import notify.GetAuxiliaryTopicsRsp;
import notify.GetPriceSettingReq;
import notify.GetRecommendTitleListRsp;
import notify.GetRoomInfoRequest;
import notify.HandleFunGameParam;
import notify.HandleFunGameResultReq;
import notify.InitiateCallRequest;
import notify.InitiateFunGameReq;
import notify.EntryReq;
import notify.ListWinnerQuestionGroupRequest;
import notify.LocalTimeInfo;
import notify.PrivateRoomAction;
import notify.PrivateRoomCallAbilityStatus;
import notify.PrivateRoomEndReason;
import notify.PrivateRoomListRequest;
import notify.PrivateRoomTheme;
import notify.PrivateRoomReportAction;
import notify.AgoraReportReq;
import notify.ReportRoomRequest;
import notify.RoomThemeRequest;
import notify.UpdateRoomInfoRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomPriceSetting;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;

public final class PrivateRoomRepository implements PrivateRoomService {

    public final ApiCallService         mApiCallService;
    public final ChannelService         mChannelService;
    public final ServiceRatingRepository mServiceRatingService;
    /**
     * Computed once from RPCReason.RPC_REASON_USER_ACTION and sent with every request, so all
     * calls here are tagged with that reason.
     */
    public final int                    mRpcReason;

    public PrivateRoomRepository(ApiCallService apiCallService,
                                 AnchorClient channelService,
                                 ServiceRatingRepository serviceRatingService) {
        mApiCallService         = apiCallService;
        // The AnchorClient argument is stored as the ChannelService, which only fetchCallRole
        // uses.
        mChannelService         = channelService;
        mServiceRatingService   = serviceRatingService;
        mRpcReason              = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    @Override
    public final Object fetchPriceSetting(String uid,
            Continuation<? super Result2<PrivateRoomPriceSetting>> cont) {
        // An empty uid sends id 0. A non-empty uid that is not a decimal long throws
        // NumberFormatException here, before withContext runs, so the caller gets the exception
        // instead of an error result.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new PriceSettingContinuation(mApiCallService.streamRoomPriceSetting(
                        uid.length() > 0
                                ? new GetPriceSettingReq(Long.parseLong(uid), ByteString.EMPTY)
                                : new GetPriceSettingReq(0L, ByteString.EMPTY),
                        mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object fetchUserDetail(String uid,
            Continuation<? super Result2<EntryRsp>> cont) {
        // Unlike fetchPriceSetting, there is no empty check here: an empty or non-numeric uid
        // throws NumberFormatException before the request is built.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FirstSlValueCont(mApiCallService.streamRoomEntry(
                        new EntryReq(Long.parseLong(uid), ByteString.EMPTY),
                        mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object initiateCall(String calleeUid,
            PrivateRoomCallScene callFrom,
            String topic,
            Continuation<? super Result2<PrivateRoomCallInfo>> cont) {
        // Follows the same id rule as fetchPriceSetting: "" becomes 0, and other non-numeric text
        // throws NumberFormatException synchronously.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FirstPrivateRoomCallInfoCont(mApiCallService.streamRoomInitiateCall(
                        calleeUid.length() > 0
                                ? new InitiateCallRequest(Long.parseLong(calleeUid), callFrom, topic, ByteString.EMPTY)
                                : new InitiateCallRequest(0L, callFrom, topic, ByteString.EMPTY),
                        mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object submitEvaluation(String callId,
            long reportSeqId, long timestamp, int noSpeakSec,
            Continuation<? super Result2<CallHeartbeatResponse>> cont) {
        // LocalTimeInfo takes the timestamp first and reportSeqId second, the reverse of this
        // method's parameter order. The third request field is left null.
        CallHeartbeatRequest request = new CallHeartbeatRequest(
                callId,
                new LocalTimeInfo(timestamp, reportSeqId, ByteString.EMPTY),
                null,
                noSpeakSec,
                ByteString.EMPTY);
        // This is the only call that passes RequestContext.PERSISTENT_PRECEDE instead of null in
        // that position.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FirstEgValueCont(mApiCallService.streamRoomCallHeartbeat(
                        request, mRpcReason, RequestContext.PERSISTENT_PRECEDE, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object startCall(String callId,
            PrivateRoomAction action,
            long reportSeqId, long timestamp,
            PrivateRoomEndReason endReason,
            String crashReason,
            Continuation<? super Result2<PrivateRoomCallInfo>> cont) {
        // Action, end reason and crash reason are sent exactly as given; nulls are not replaced
        // here.
        ReportRoomRequest request = new ReportRoomRequest(
                callId,
                action,
                new LocalTimeInfo(timestamp, reportSeqId, ByteString.EMPTY),
                endReason,
                crashReason,
                ByteString.EMPTY);
        return BuildersKt.withContext(Dispatchers.getIO(),
                new PrivateRoomCallLoader(mApiCallService.streamRoomReport(
                        request, mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object fetchCurrentRoom(Continuation<? super Result2<PrivateRoomInfo>> cont) {
        // The null completion makes the lambda a template: withContext creates the running copy
        // through create, with its own continuation.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FirstPrivateRoomInfoCont(mApiCallService.streamRoomInfo(
                        new GetRoomInfoRequest(ByteString.EMPTY),
                        mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object saveRoom(PrivateRoomInfo room,
            Continuation<? super Result2<PrivateRoomInfo>> cont) {
        // A missing title is sent as an empty string.
        String name = room.getTitle();
        if (name == null) {
            name = "";
        }

        PrivateRoomCallAbilityStatus callStatus;
        CallAbilityStatus rawStatus = room.getCallAbilityStatus();
        if (rawStatus != null) {
            PrivateRoomCallAbilityStatus mapped = null;
            // The mapping follows CallAbilityStatus declaration order: ordinal 0 becomes NONE, 1
            // becomes ON and 2 becomes OFF. Reordering that enum changes what is sent.
            int status = rawStatus.ordinal();
            if (status != 0) {
                if (status == 1) {
                    mapped = PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_ON;
                } else if (status == 2) {
                    mapped = PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_OFF;
                }
            } else {
                mapped = PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE;
            }
            // An ordinal above 2 leaves mapped null, so the status falls back to the first
            // PrivateRoomCallAbilityStatus constant.
            callStatus = mapped == null ? PrivateRoomCallAbilityStatus.values()[0] : mapped;
            if (callStatus == null) {
                callStatus = PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE;
            }
        } else {
            // A room without a call-ability status is sent as NONE.
            callStatus = PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE;
        }

        // The theme stays NONE when the room has no theme info, or when that info has no theme
        // type.
        PrivateRoomTheme protoTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE;
        PrivateRoomThemeInfo themeInfo = room.getUseTheme();
        if (themeInfo != null) {
            ThemeType themeType = themeInfo.getThemeType();
            if (themeType != null) {
                protoTheme = PrivateRoomMapper.toProtoTheme(themeType);
            }
            // Falls back to NONE if PrivateRoomMapper.toProtoTheme yields null for a theme type.
            if (protoTheme == null) {
                protoTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE;
            }
        }
        // Only name, call status and theme come from the room; the other string is empty and the
        // permission is always NONE.
        UpdateRoomInfoRequest request = new UpdateRoomInfoRequest(name, callStatus, protoTheme, "", notify.PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE, okio.ByteString.EMPTY);
        return BuildersKt.withContext(Dispatchers.getIO(),
                new PrivateRoomInfoLoader(mApiCallService.streamRoomUpdateInfo(
                        request, mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object sendRequest(final FunGamePlayType funGameType,
            final String playId,
            final Continuation<? super Result2<?>> cont) {
        // Sends an AcceptFunGameReq built from the given play type and play id.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FlowUnitAwaiter(mApiCallService.streamRoomAcceptFunGame(
                        new AcceptFunGameReq(funGameType, playId, ByteString.EMPTY),
                        mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object removeMember(FunGamePlayType funGameType,
            String playId,
            Continuation<? super Result2<?>> cont) {
        // Sends an InitiateFunGameReq built from the play type and play id.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FirstG4ValueCont(mApiCallService.streamRoomInitiateFunGame(
                        new InitiateFunGameReq(funGameType, playId, ByteString.EMPTY),
                        mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object updateSetting(FunGamePlayType type,
            String inviteId,
            HandleFunGameParam param,
            Continuation<? super Result2<?>> cont) {
        // Sends a HandleFunGameResultReq carrying the invite id and the handling parameter.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FirstAfValueCont(mApiCallService.streamRoomFunGameResult(
                        new HandleFunGameResultReq(type, inviteId, param, ByteString.EMPTY),
                        mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object fetchRoomList(Page2 page,
            PrivateRoomTheme theme,
            Continuation<? super Result2<PrivateRoomListRsp>> cont) {
        // A null theme is sent as PRIVATE_ROOM_THEME_NONE, and the page is converted by
        // AppUtils.toPage.
        PrivateRoomListRequest request = new PrivateRoomListRequest(
                AppUtils.toPage(page),
                theme == null ? PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE : theme,
                ByteString.EMPTY);
        // RoomInfoContinuation maps the reply body with PrivateRoomMapper.toRoomListResult before
        // returning it.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new RoomInfoContinuation(mApiCallService.streamRoomList(
                        request, mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object fetchThemeRooms(Page2 page,
            PrivateRoomTheme theme,
            Continuation<? super Result2<GetRecommendTitleListRsp>> cont) {
        // Uses the same null-theme default as fetchRoomList, but the request goes through
        // streamRoomRecommendTitles.
        RoomThemeRequest request = new RoomThemeRequest(AppUtils.toPage(page),
                theme == null ? PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE : theme,
                ByteString.EMPTY);
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FirstZvValueCont(mApiCallService.streamRoomRecommendTitles(
                        request, mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object fetchCallRole(SpecieSettleScene scene,
            String inviteId,
            Continuation<? super Result2<SpecieSettleInfoRsp>> cont) {
        // This is the one call routed through the ChannelService instead of ApiCallService.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FirstRoomValueCont(mChannelService.streamWithTicket(
                        new SpecieSettleInfoReq(scene, inviteId, ByteString.EMPTY),
                        mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object fetchSettingsByKeys(String settingKey,
            List<String> keys,
            Continuation<? super Result2<? extends List<WinnerQuestionGroup>>> cont) {
        // settingKey and keys are passed through unchanged, and an empty list is sent as is.
        ListWinnerQuestionGroupRequest request = new ListWinnerQuestionGroupRequest(
                settingKey, keys, ByteString.EMPTY);
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FirstFxListCont(mApiCallService.streamRoomWinnerQuestionGroups(
                        request, mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object fetchConfig(Page2 page,
            Continuation<? super Result2<GetAuxiliaryTopicsRsp>> cont) {
        GetAuxiliaryTopicsReq request = new GetAuxiliaryTopicsReq(AppUtils.toPage(page), ByteString.EMPTY);
        // TypedResultContinuation returns the GetAuxiliaryTopicsRsp body without conversion.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new TypedResultContinuation(mApiCallService.streamRoomAuxiliaryTopics(
                        request, mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object reportIssue(PrivateRoomReportAction param,
            Continuation<? super Result2<?>> cont) {
        // CallResultContinuation returns the reply body as an AgoraReportRsp.
        AgoraReportReq request = new AgoraReportReq(param, ByteString.EMPTY);
        return BuildersKt.withContext(Dispatchers.getIO(),
                new CallResultContinuation(mApiCallService.streamRoomAgoraReport(
                        request, mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }

    @Override
    public final Object recharge(double amount,
            ServiceType serviceType,
            Continuation cont) {
        // The first field is fixed at 1 and both strings are empty; only amount and serviceType
        // vary between calls.
        SubmitServiceRatingReq request = new SubmitServiceRatingReq(
                1L, serviceType, amount, "", "", ByteString.EMPTY);
        // This is the one call routed through ServiceRatingRepository. Its raw Continuation
        // parameter leaves the result type unchecked.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new ResultContinuation(mServiceRatingService.streamPrivateRoom(
                        request, mRpcReason, null, null, RequestOptions.MIDDLE, ""), null), cont);
    }
}
