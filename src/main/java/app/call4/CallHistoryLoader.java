/*
 * Coroutine that runs CallHistoryRecorder on the IO dispatcher and waits for it, passing on the
 * same command and user. It reports nothing of the recorder's work beyond completing with Unit.
 * label is 0 before the switch to IO and 1 after it. A resume with any other label ends in an
 * IllegalStateException.
 */
package app.call4;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallBackCmd;
import kotlinx.coroutines.Dispatchers;

public final class CallHistoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallBackCmd cmd;
    /**
     * 0 before withContext, 1 once it has returned or resumed.
     */
    public int label;
    public final UserInfo userInfo;

    public CallHistoryLoader(CallBackCmd cmd, UserInfo userInfo, Continuation<? super CallHistoryLoader> completion) {
        super(2, (Continuation) completion);
        this.cmd = cmd;
        this.userInfo = userInfo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);

                // A fresh recorder each run, with no parent continuation; withContext drives it.
                CallHistoryRecorder callHistoryRecorder = new CallHistoryRecorder(cmd, userInfo, null);
                // Set before the call so that a resume lands in case 1.
                label = 1;

                // If withContext returns without suspending, execution falls into case 1.
                if (BuildersKt.withContext(Dispatchers.getIO(), callHistoryRecorder, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            case 1:
                // A failure thrown by the recorder surfaces here on resume.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;

        }
        String s = "ll to 'resume' before 'invoke' with coroutineca";

        int i = 45;
        String head = s.substring(0, i);
        // Same rotation as in CallBackFlow: characters 45 to 47 are moved to the front.
        String message = s.substring(i, 47).concat(head);

        throw new IllegalStateException(message);
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Carries both captured values into a new instance with label reset to 0.
        return (Continuation<Unit>) (Continuation) new CallHistoryLoader(cmd, userInfo, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is only the placeholder result for the first step.
        return ((CallHistoryLoader) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
