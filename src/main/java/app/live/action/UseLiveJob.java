/*
 * Sends a pause request for a room as a suspendable block, passing the mode, the package name and
 * the current time in milliseconds, then logs the response. It has one suspension point: label 0
 * performs the call and label 1 continues with the result. The response is only logged, whatever
 * its success flag. A thrown exception is logged and reported, and nothing is posted to any view
 * model.
 */
package app.live.action;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.live3.RoomReporter;

import app.net9.ApiServiceFactory;

import app.config13.Logger2;

import app.core4.AppContext;

import app.network9.ApiResponse;

import live.room.api.LiveRoomApi;

import strings.StringCodec;

public final class UseLiveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $mode;
    public final String $roomId;
    /**
     * 0 before the pauseLive call, 1 after resuming; any other value is rejected.
     */
    public int label;

    public UseLiveJob(String roomId, String mode, Continuation<? super UseLiveJob> continuation2) {
        super(2, (Continuation) continuation2);
        this.$roomId = roomId;
        this.$mode = mode;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new UseLiveJob(this.$roomId, this.$mode, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UseLiveJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        try {
            if (i == 0) {
                Context context = AppContext.application;
                if (context == null) {
                    context = null;
                }
                String packageName = context.getPackageName();
                LiveRoomApi liveRoomApi = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
                // Set before the call so a suspended request resumes into the else branch; no
                // local needs saving because the result is only logged.
                this.label = 1;
                // The timestamp is taken when the request is built, not when it completes.
                obj = liveRoomApi.pauseLive(this.$roomId, this.$mode, packageName, System.currentTimeMillis(), this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // A failed result from the resumed call is rethrown here and handled by the catch
                // block.
                ResultKt.throwOnFailure(obj);
            }
            ApiResponse apiResponse = (ApiResponse) obj;
            String logTag = Logger2.logTag;
            String str1 = "-PushRoomViewModeldq".substring(0, 18);
            String tag = "-PushRoomViewModeldq".substring(18, 20).concat(str1);
            String str2 = "useLive result=pa".substring(0, 15);
            Logger2.logDebug(tag, "useLive result=pa".substring(15, 17).concat(str2) + apiResponse);
        } catch (Exception e) {
            String logTag = Logger2.logTag;
            Logger2.logError(StringCodec.decode("-PushRoomViewModeldq"), StringCodec.decode("useLive error=pa") + e);
            RoomReporter.instance.reportStopLive(StringCodec.decode("use_livepa"), StringCodec.decode("ceptionex"), StringCodec.decode("ror=er") + e + "}");
        }
        return Unit.INSTANCE;
    }
}
