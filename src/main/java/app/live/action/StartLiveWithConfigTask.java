/*
 * Starts a live on the server with the captured stream settings and publishes the result to
 * LiveRoomViewModel. It suspends up to twice: once for LiveRoomApi.startLive and, on some
 * successful starts, once more to run StartLiveFollowUpTask on the main dispatcher. Time from just
 * before the request is logged and sent with reportRoomPreset on the success and failure paths.
 * Success fills switchConfig, RoomReporter's static fields and liveRoomInfo, then starts or stops
 * the RtcStatsReporter timer; an error response goes to liveResult as a CommonResponse; an
 * exception posts error code 10. Every outcome clears viewModel.starting.
 */
package app.live.action;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import live.room.api.LiveRoomApi;

import app.live.model.CommonResponse;
import app.live.model.LiveRoomEntity;

import kotlin.coroutines.Continuation;

import app.core4.AppContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import jalsazo.camvideo.live.live.liveroom.data.SwitchConfig;

import app.net9.ApiServiceFactory;

import app.network9.ApiResponse;

import app.live3.RoomReporter;

import kotlin.ResultKt;
import kotlin.Unit;

import app.rtc.FaceBeautyConfig;

import app.live.ui2.RtcStatsReporter;

import app.kv.KvStore;

import strings.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.config13.Logger2;

public final class StartLiveWithConfigTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the request, 1 while awaiting startLive, 2 while awaiting the main-thread
     * follow-up; any other value throws IllegalStateException.
     */
    public int label;
    /**
     * Request start time in milliseconds, kept in a field so the duration can still be computed
     * after the suspension.
     */
    public long startTime;
    public final String appKey;
    public final String userId;
    public final int liveType;
    public final String cover;
    public final String category;
    public final String location;
    public final String extra;
    public final int bitrate;
    public final int frameRate;
    public final int width;
    public final int height;
    public final LiveRoomViewModel viewModel;

    public StartLiveWithConfigTask(String appKey, String userId, int liveType, String cover, String category,
            String location, String extra, int bitrate, int frameRate, int width, int height,
            LiveRoomViewModel viewModel, Continuation<? super StartLiveWithConfigTask> continuation) {
        super(2, (Continuation) continuation);
        this.appKey = appKey;
        this.userId = userId;
        this.liveType = liveType;
        this.cover = cover;
        this.category = category;
        this.location = location;
        this.extra = extra;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartLiveWithConfigTask(appKey, userId, liveType, cover, category,
                location, extra, bitrate, frameRate, width, height, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartLiveWithConfigTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        LiveRoomViewModel liveRoomViewModel = viewModel;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (state != 1 && state != 2) {
            String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
            throw new IllegalStateException(s1);
        }
        try {
            long startTime;
            if (state == 0) {
                startTime = System.currentTimeMillis();
                final Context context = AppContext.application;
                final String packageName = (context == null ? null : context).getPackageName();
                String s = "y_call_abilityke".substring(0, 14);
                String s1 = "y_call_abilityke".substring(14, 16).concat(s);
                // A missing KvStore entry counts as true; true maps callAbility to 1 and false to
                // 2.
                final boolean bBooleanOrDefault = KvStore.getBooleanOrDefault(s1, Boolean.TRUE);
                final int callAbility = !bBooleanOrDefault ? 2 : 1;
                // faceBeautyStatus is 1 when FaceBeautyConfig.sdkLimitOk is set and 2 otherwise,
                // the same 1/2 encoding as callAbility.
                final int faceBeautyStatus = FaceBeautyConfig.sdkLimitOk ? 1 : 2;
                final LiveRoomApi api = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
                final String str8 = appKey;
                final String str9 = userId;
                final int i8 = liveType;
                final String str10 = cover;
                final String str11 = category;
                final String str12 = location;
                final String str13 = extra;
                final int i9 = bitrate;
                final int i10 = frameRate;
                final int i11 = width;
                final int i12 = height;
                // Saved before label moves to 1 so the resumed state-1 path can read it back.
                this.startTime = startTime;
                label = 1;
                // If startLive suspends, invokeSuspend returns COROUTINE_SUSPENDED and is
                // re-entered in state 1 with the ApiResponse as obj.
                obj = api.startLive(str8, str9, packageName, i8, str10, callAbility, str11, str12, str13, i9, faceBeautyStatus, i10, i11, i12, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else if (state == 1) {
                startTime = this.startTime;
                ResultKt.throwOnFailure(obj);
            } else {
                // State 2: the follow-up on the main dispatcher has ended and nothing remains; a
                // failure from it reaches the catch and posts error code 10.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }

            ApiResponse apiResponse = (ApiResponse) obj;
            final String tag = StringDecoder.decode("-PushRoomViewModeldq");
            StringBuilder sb = new StringBuilder();
            Logger2.logDebug(tag, sb.append(StringDecoder.decode("artLive targetUid=st")).append(userId).append(StringDecoder.decode("esult=,r")).append(apiResponse).toString());
            if (apiResponse.isSuccess()) {
                liveRoomViewModel.starting = false;
                LiveRoomEntity value = (LiveRoomEntity) apiResponse.getData();
                MutableLiveData<Integer> switchConfigData = liveRoomViewModel.switchConfig;
                SwitchConfig switchConfig = value == null ? null : value.getSwitchConfig();
                // switchConfig is posted even without an entity: the entity's SwitchConfig
                // showGame, or 0 when the entity or its SwitchConfig is null.
                switchConfigData.setValue(new Integer(switchConfig == null ? 0 : switchConfig.getShowGame()));
                // With a null entity, RoomReporter and liveRoomInfo are left untouched, while the
                // success report and timer handling below still run.
                if (value != null) {
                    GameInfo gameInfo = value.getGameInfo();
                    String gameId = gameInfo == null ? null : gameInfo.getGameId();
                    if (gameId == null) {
                        gameId = StringDecoder.decode("");
                    }
                    RoomReporter.pageSource = gameId;
                    // currentRoomId receives the room type as text; for example room type 3
                    // becomes "3".
                    RoomReporter.currentRoomId = String.valueOf(value.getRoomType());
                    RoomReporter.pageMode = value.getModeType();

                    String roomId2 = value.getRoomId();
                    RoomReporter.roomId = roomId2 == null ? StringDecoder.decode("") : roomId2;

                    String liveId = value.getLiveId();
                    RoomReporter.liveId = liveId == null ? StringDecoder.decode("") : liveId;
                    RoomReporter.userRole = StringDecoder.decode("nerow");

                    // liveRoomInfo is set only after the RoomReporter fields, so an active
                    // observer, which LiveData notifies synchronously inside setValue, already
                    // sees the new reporter values.
                    liveRoomViewModel.liveRoomInfo.setValue(value);
                }
                // Example: a request started at 1,000 ms whose response is handled at 1,350 ms
                // logs and reports a duration of 350.
                long currentTimeMillis = System.currentTimeMillis() - startTime;
                Logger2.logInfo(tag, StringDecoder.decode("artLive success duration=st") + currentTimeMillis);
                RoomReporter.instance.reportRoomPreset(StringDecoder.decode("i_start_liveap"), StringDecoder.decode("ccesssu"), String.valueOf(currentTimeMillis));
                // A non-null entity that isNormalRoom or isEvbeRo starts RtcStatsReporter with its
                // room type. A null entity, or one that is neither, runs StartLiveFollowUpTask,
                // which stops the timer. The else branch is therefore only reached with a non-null
                // entity.
                if ((value == null || !value.isNormalRoom()) && (value == null || !value.isEvbeRo())) {
                    MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                    StartLiveFollowUpTask startLiveFollowUpTask = new StartLiveFollowUpTask(2, null);
                    // label 2 is set first so a suspended withContext resumes into the state-2
                    // branch, which only returns.
                    label = 2;
                    if (BuildersKt.withContext(mainDispatcher, startLiveFollowUpTask, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    RtcStatsReporter.startTimer(value.getRoomType());
                }
            } else {
                liveRoomViewModel.starting = false;
                Logger2.logError(tag, StringDecoder.decode("artLive result=st") + apiResponse);
                // An error response leaves errorCode alone and instead posts its status and
                // message to liveResult.
                MutableLiveData<CommonResponse> liveResult = liveRoomViewModel.liveResult;
                int status = apiResponse.getStatus();
                String msg = apiResponse.getMsg();
                liveResult.setValue(new CommonResponse(status, msg));
                long currentTimeMillis2 = System.currentTimeMillis() - startTime;
                Logger2.logInfo(tag, StringDecoder.decode("artLive failed duration=st") + currentTimeMillis2);
                RoomReporter.instance.reportRoomPreset(StringDecoder.decode("i_start_liveap"), StringDecoder.decode("iledfa"), StringDecoder.decode("atus=st") + apiResponse.getStatus() + StringDecoder.decode("uration=,d") + currentTimeMillis2);
            }
        } catch (final Exception e) {
            liveRoomViewModel.starting = false;
            Logger2.logError(StringDecoder.decode("-PushRoomViewModeldq"), StringDecoder.decode("artLive error=st") + e);
            RoomReporter.instance.reportRoomPreset(StringDecoder.decode("i_start_liveap"), StringDecoder.decode("ceptionex"), StringDecoder.decode("ror=er") + e);
            // Exceptions, including a failure rethrown on resume, post error code 10 rather than
            // the 20 used by StartLiveTask.
            liveRoomViewModel.errorCode.setValue(new Integer(10));
        }
        return Unit.INSTANCE;
    }
}
