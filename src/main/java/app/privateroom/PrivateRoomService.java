/*
 * Declares the private-room operations as Kotlin-style suspending calls: each method takes a
 * Continuation and returns Object, and each typed method states its outcome as a Result2 of the
 * payload. They cover starting and updating calls, reading rooms, prices and settings, and sending
 * reports, evaluations and recharges. Defaults fills in the optional arguments of startCall from a
 * bit mask.
 */
package app.privateroom;

import anchor.SpecieSettleInfoRsp;

import kotlin.coroutines.Continuation;

import app.domain.PrivateRoomListRsp;
import app.domain.WinnerQuestionGroup;

import app.paging.Page2;
import app.paging.Result2;

import app.servicerating.ServiceType;

import app.user2.SpecieSettleScene;

import notify.PrivateRoomCallScene;
import notify.CallHeartbeatResponse;
import notify.EntryRsp;
import notify.FunGamePlayType;
import notify.GetAuxiliaryTopicsRsp;
import notify.GetRecommendTitleListRsp;
import notify.HandleFunGameParam;
import notify.PrivateRoomAction;
import notify.PrivateRoomEndReason;
import notify.PrivateRoomTheme;
import notify.PrivateRoomReportAction;

import java.util.List;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomPriceSetting;

/**
 * Under the coroutine convention, an Object return is either the finished result or the suspension
 * marker, with the result delivered later through the continuation.
 */
public interface PrivateRoomService {
    Object initiateCall(String str, PrivateRoomCallScene acceptCallRequest, String str2, Continuation<? super Result2<PrivateRoomCallInfo>> continuation);

    Object fetchCallRole(SpecieSettleScene specieSettleScene, String str, Continuation<? super Result2<SpecieSettleInfoRsp>> continuation);

    Object fetchConfig(Page2 pageState, Continuation<? super Result2<GetAuxiliaryTopicsRsp>> continuation);

    Object fetchCurrentRoom(Continuation<? super Result2<PrivateRoomInfo>> continuation);

    Object fetchPriceSetting(String str, Continuation<? super Result2<PrivateRoomPriceSetting>> continuation);

    Object fetchRoomList(Page2 pageState, PrivateRoomTheme privateRoomTheme, Continuation<? super Result2<PrivateRoomListRsp>> continuation);

    Object fetchSettingsByKeys(String str, List<String> list, Continuation<? super Result2<? extends List<WinnerQuestionGroup>>> continuation);

    Object fetchThemeRooms(Page2 pageState, PrivateRoomTheme privateRoomTheme, Continuation<? super Result2<GetRecommendTitleListRsp>> continuation);

    Object fetchUserDetail(String str, Continuation<? super Result2<EntryRsp>> continuation);

    Object recharge(double d, ServiceType serviceType, Continuation continuation);

    Object removeMember(FunGamePlayType funGamePlayType, String str, Continuation<? super Result2<? extends Object>> continuation);

    Object reportIssue(PrivateRoomReportAction reportIssueRequest, Continuation<? super Result2<? extends Object>> continuation);

    Object saveRoom(PrivateRoomInfo privateRoomInfo, Continuation<? super Result2<PrivateRoomInfo>> continuation);

    Object sendRequest(FunGamePlayType funGamePlayType, String str, Continuation<? super Result2<? extends Object>> continuation);

    /**
     * Returns the updated PrivateRoomCallInfo; the action and end reason are passed as wire enums,
     * not as domain types.
     */
    Object startCall(String str, PrivateRoomAction privateRoomAction, long j, long j2, PrivateRoomEndReason privateRoomEndReason, String str2, Continuation<? super Result2<PrivateRoomCallInfo>> continuation);

    Object submitEvaluation(String str, long j, long j2, int i, Continuation<? super Result2<CallHeartbeatResponse>> continuation);

    Object updateSetting(FunGamePlayType funGamePlayType, String str, HandleFunGameParam handleFunGameParam, Continuation<? super Result2<? extends Object>> continuation);

    /**
     * Supplies default arguments for startCall, which Java callers cannot omit.
     */
    final class Defaults {
        // Bits of the mask select the default end reason and the default string argument
        public static Object startCallWithDefaults(PrivateRoomService service, String str, PrivateRoomAction privateRoomAction, long j, long j2, PrivateRoomEndReason privateRoomEndReason, Continuation continuation, int mask) {
            // Example: a mask of 0x30 sends PRIVATE_ROOM_END_REASON_NONE and an empty string, a
            // mask of 0 sends the given end reason and null; the other bits of the mask are
            // ignored.
            return service.startCall(str, privateRoomAction, j, j2, (mask & 0x10) != 0 ? PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE : privateRoomEndReason,
                    (mask & 0x20) != 0 ? "" : null, continuation);
        }
    }
}
