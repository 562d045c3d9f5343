package app.notification2;

import app.draw.AppUtils;

import notify.PrivateRoomCallSeconds;

/**
 * Main-thread step of StartupCoroutine; it picks the uid of caller, agent or callee from the call
 * data.
 */
public final class StartupLogCoroutine extends coroutinebase.SuspendLambda implements functions.Function2 {
    public final PrivateRoomCallSeconds callData;

    public StartupLogCoroutine(PrivateRoomCallSeconds privateRoomCallSeconds, Coroutines.Continuation2<? super StartupLogCoroutine> P1) {
        super(2, (Coroutines.Continuation2) P1);
        this.callData = privateRoomCallSeconds;
    }

    @Override
    public final Coroutines.Continuation2<ResultConstants.Unit> create(Object obj, Coroutines.Continuation2<?> cont) {
        return (Coroutines.Continuation2<ResultConstants.Unit>) (Coroutines.Continuation2) new StartupLogCoroutine(this.callData, (Coroutines.Continuation2) cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupLogCoroutine) (Object) create((coroutines.CoroutineScope) obj, (Coroutines.Continuation2) obj2)).invokeSuspend(ResultConstants.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultConstants.ResultKt.throwOnFailure(obj);
        boolean isAllowedInterviewee = AppUtils.isAllowedInterviewee();
        PrivateRoomCallSeconds privateRoomCallSeconds = this.callData;
        // Precedence: caller uid when interviewee mode is allowed, else the agent uid when
        // nonzero, else the callee uid. The formatted value is discarded, so only the getters run.
        if (isAllowedInterviewee) {
            String.valueOf(privateRoomCallSeconds.getCallerUid());
        } else if (privateRoomCallSeconds.getAgentUid() != 0L) {
            String.valueOf(privateRoomCallSeconds.getAgentUid());
        } else {
            String.valueOf(privateRoomCallSeconds.getCalleeUid());
        }
        return ResultConstants.Unit.INSTANCE;
    }
}
