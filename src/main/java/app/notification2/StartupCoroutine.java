package app.notification2;

import notify.PrivateRoomCallSeconds;

/**
 * Two-step coroutine: waits 1 s, then runs StartupLogCoroutine on the main dispatcher with the
 * same call data.
 */
public final class StartupCoroutine extends coroutinebase.SuspendLambda implements functions.Function2 {
    public final PrivateRoomCallSeconds callData;
    public int state;

    public StartupCoroutine(PrivateRoomCallSeconds privateRoomCallSeconds, Coroutines.Continuation2<? super StartupCoroutine> P1) {
        super(2, (Coroutines.Continuation2) P1);
        this.callData = privateRoomCallSeconds;
    }

    @Override
    public final Coroutines.Continuation2<ResultConstants.Unit> create(Object obj, Coroutines.Continuation2<?> cont) {
        return (Coroutines.Continuation2<ResultConstants.Unit>) (Coroutines.Continuation2) new StartupCoroutine(this.callData, (Coroutines.Continuation2) cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so the state starts at 0 and no run
        // shares progress with another.
        return ((StartupCoroutine) (Object) create((coroutines.CoroutineScope) obj, (Coroutines.Continuation2) obj2)).invokeSuspend(ResultConstants.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultConstants.ResultKt.throwOnFailure(obj);
            // The state is set before delay so that a resume after suspension enters the state-1
            // branch and falls through to the main-thread step.
            this.state = 1;
            if (coroutines.CoroutineDelay.delay(1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultConstants.ResultKt.throwOnFailure(obj);
        } else {
            // Only states 0 to 2 are valid; any other value means the frame was resumed without a
            // matching invoke.
            if (i != 2) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
            }
            ResultConstants.ResultKt.throwOnFailure(obj);
            return ResultConstants.Unit.INSTANCE;
        }
        scheduler.DefaultDispatcher defaultDispatcher = coroutines.IoDispatcher.dispatcher;
        coroutines.MainDispatcher mainDispatcher = dispatch.MainDispatcherHolder.dispatcher;
        StartupLogCoroutine startupLogCoroutine = new StartupLogCoroutine(this.callData, null);
        // State 2 means withContext has been started; a resume after it only rethrows a failure
        // and finishes.
        this.state = 2;
        if (coroutines.CoroutineLauncher.withContext(mainDispatcher, startupLogCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return ResultConstants.Unit.INSTANCE;
    }
}
