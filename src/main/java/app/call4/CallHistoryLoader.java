package app.call4;

import concurrency.CoroutineLauncher;
import concurrency.IoDispatcher;

import coroutines.Continuation2;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import runtime.ResultKt;
import runtime.Unit;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallBackCmd;

/**
 * Runs CallHistoryRecorder on the IO dispatcher and finishes once it returns.
 */
public final class CallHistoryLoader extends SuspendLambda implements Function2 {
    public final CallBackCmd cmd;
    public int label;
    public final UserInfo userInfo;

    public CallHistoryLoader(CallBackCmd cmd, UserInfo userInfo, Continuation2<? super CallHistoryLoader> completion) {
        super(2, (Continuation2) completion);
        this.cmd = cmd;
        this.userInfo = userInfo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // label 0 starts the recorder; label 1 resumes after the IO work ends.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);

                CallHistoryRecorder callHistoryRecorder = new CallHistoryRecorder(cmd, userInfo, null);
                label = 1;

                if (CoroutineLauncher.withContext(IoDispatcher.dispatcher, callHistoryRecorder,
                        this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;

        }
        // Unknown label. The message keeps its two final characters at the front: 47 characters
        // long, split at 45.
        String s = "ll to 'resume' before 'invoke' with coroutineca";

        int i = 45;
        String head = s.substring(0, i);
        String message = s.substring(i, 47).concat(head);

        throw new IllegalStateException(message);
    }


    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new CallHistoryLoader(cmd, userInfo, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallHistoryLoader) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
