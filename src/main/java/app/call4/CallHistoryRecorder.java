/*
 * Coroutine that sends the command's scene and the user's id to CallService.recallCall. It ends in
 * Unit whether the request succeeds, fails or throws. Every exception in either step is caught and
 * swallowed, so callers such as CallHistoryLoader never see a failure. label is 1 while the
 * request is suspended.
 */
package app.call4;

import app.api3.CallService;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.net9.ApiServiceFactory;

import app.network9.ApiResponse;

import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallBackCmd;

public final class CallHistoryRecorder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallBackCmd cmd;
    public int label;
    public final UserInfo userInfo;

    public CallHistoryRecorder(CallBackCmd cmd, UserInfo userInfo, Continuation<? super CallHistoryRecorder> completion) {
        super(2, (Continuation) completion);
        this.cmd = cmd;
        this.userInfo = userInfo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // 47 is the length of the error string used at the end. It is kept here for the rotation
        // there.
        int i = 47;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    // The two true flags go to create2 as given. Any exception from here to the
                    // call, such as a null uid, returns Unit.
                    CallService callService = ApiServiceFactory.create2(CallService.class, true, true);
                    String scene = cmd.getScene();
                    String uidString = userInfo.getUid().toString();
                    label = 1;
                    // result is replaced with the call's value, so a non-suspending call falls
                    // into case 1 carrying the response.
                    if ((result = callService.recallCall(scene, uidString, this)) == coroutineSuspended)
                        return coroutineSuspended;
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
            case 1:
                try {
                    // A failed resumed call is rethrown here and caught by the enclosing catch, so
                    // it also ends with Unit.
                    ResultKt.throwOnFailure(result);

                    try {
                        ApiResponse apiResponse = (ApiResponse) result;
                    } catch (Exception e2) {
                        return Unit.INSTANCE;
                    }

                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;

        }
        String s = "ll to 'resume' before 'invoke' with coroutineca";

        // i2 = 47 - 2 % 47 = 45, so the last two characters are moved in front of the first 45.
        int i2 = i - 2 % i;
        String head = s.substring(0, i2);
        String message = s.substring(i2, i).concat(head);

        throw new IllegalStateException(message);
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Only cmd and userInfo are copied; label restarts at 0.
        return (Continuation<Unit>) (Continuation) new CallHistoryRecorder(cmd, userInfo, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the new instance with Unit as its first result.
        return ((CallHistoryRecorder) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
