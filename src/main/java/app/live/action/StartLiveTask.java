/*
 * Runs once in the view-model scope. It calls LiveRoomApi.resumeLive with the two constructor
 * strings and the app package name, suspends until the ApiResponse arrives, then publishes the
 * outcome to LiveRoomViewModel. On success it posts the LiveRoomEntity to liveRoomInfo and copies
 * room id, live id, page mode and user role into RoomReporter's static fields. Every outcome is
 * also reported through RoomReporter.instance.reportStartLive. The LiveData writes depend on
 * viewModelScope running the coroutine on the main thread, as setValue requires.
 */
package app.live.action;

import android.content.Context;
import android.text.TextUtils;

import live.room.api.LiveRoomApi;

import app.live.model.LiveRoomEntity;

import kotlin.coroutines.Continuation;

import app.core4.AppContext;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.net9.ApiServiceFactory;

import app.network9.ApiResponse;

import app.live3.RoomReporter;

import kotlin.ResultKt;
import kotlin.Unit;

import strings.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.config13.Logger2;
import app.config13.ToastUtil;

/**
 * Requests the live start for a room and publishes the result to the view model.
 * Failures and errors set error code 20.
 */
public final class StartLiveTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * label is 0 before the request and 1 while waiting for resumeLive; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final String roomId;
    public final String liveTitle;
    public final LiveRoomViewModel viewModel;

    public StartLiveTask(String roomId, String liveTitle, LiveRoomViewModel viewModel,
            Continuation<? super StartLiveTask> continuation) {
        super(2, (Continuation) continuation);
        this.roomId = roomId;
        this.liveTitle = liveTitle;
        this.viewModel = viewModel;
    }

    /**
     * Copies the captured strings and view model into a new instance tied to the given
     * continuation; the scope argument is not used.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String liveTitle = this.liveTitle;
        LiveRoomViewModel viewModel = this.viewModel;
        return (Continuation<Unit>) (Continuation) new StartLiveTask(roomId, liveTitle, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartLiveTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons r = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        LiveRoomViewModel liveRoomViewModel = viewModel;
        if (state != 0) {
            if (state != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // The try covers both the first call and the resumed path, so a failed result rethrown by
        // throwOnFailure below goes to the same catch as a network exception.
        try {
            if (state == 0) {
                Context context = AppContext.application;
                // A null AppContext.application makes this call throw NullPointerException, which
                // the catch below handles like any other exception.
                String packageName = (context == null ? null : context).getPackageName();
                LiveRoomApi api = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
                String str = roomId;
                String str2 = liveTitle;
                // label is set before the call so that, if resumeLive suspends, the coroutine
                // resumes in state 1 with the response in obj.
                label = 1;
                obj = api.resumeLive(str, str2, packageName, this);
                // If resumeLive finished without suspending, obj already holds the response and
                // the code below runs on directly.
                if (obj == r) {
                    return r;
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }

            ApiResponse apiResponse = (ApiResponse) obj;
            Logger2.logDebug(StringDecoder.decode("-PushRoomViewModeldq"), StringDecoder.decode("StartLive result=re") + apiResponse);
            if (apiResponse.isSuccess()) {
                LiveRoomEntity liveRoomEntity = (LiveRoomEntity) apiResponse.getData();
                liveRoomViewModel.liveRoomInfo.setValue(liveRoomEntity);
                RoomReporter.instance.reportStartLive(StringDecoder.decode("i_start_liveap"), StringDecoder.decode("ccesssu"), "");
                String entityRoomId = liveRoomEntity.getRoomId();
                // Null ids from the entity are replaced by a StringDecoder value, so these
                // RoomReporter fields are not set to null here.
                RoomReporter.roomId = entityRoomId == null ? StringDecoder.decode("") : entityRoomId;
                String entityLiveId = liveRoomEntity.getLiveId();
                RoomReporter.liveId = entityLiveId == null ? StringDecoder.decode("") : entityLiveId;
                RoomReporter.pageMode = liveRoomEntity.getModeType();
                RoomReporter.userRole = StringDecoder.decode("nerow");
            } else {
                // The server message is toasted only when it is non-empty; errorCode is posted
                // either way.
                if (!TextUtils.isEmpty(apiResponse.getMsg())) {
                    ToastUtil.showShort(apiResponse.getMsg());
                }
                liveRoomViewModel.errorCode.setValue(new Integer(20));
                RoomReporter.instance.reportStartLive(StringDecoder.decode("i_start_liveap"), StringDecoder.decode("iledfa"), StringDecoder.decode("atus=st") + apiResponse.getStatus());
            }
        } catch (Exception e) {
            Logger2.logError(StringDecoder.decode("-PushRoomViewModeldq"), StringDecoder.decode("StartLive error=re") + e);
            liveRoomViewModel.errorCode.setValue(new Integer(20));
            RoomReporter.instance.reportStartLive(StringDecoder.decode("i_start_liveap"), StringDecoder.decode("ceptionex"), StringDecoder.decode("ror=er") + e);
        }
        return Unit.INSTANCE;
    }
}
