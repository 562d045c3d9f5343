/*
 * A suspend lambda that waits 1 s, then runs StartupLogCoroutine with the same call data on the
 * main dispatcher, and then finishes. Its state field tracks progress: 0 before the delay, 1 after
 * resuming from it, and 2 after resuming from withContext; any other value throws
 * IllegalStateException. create builds a fresh copy bound to a new completion, and invoke runs
 * that copy from the start, so each invocation has its own state.
 */
package app.notification2;

import notify.PrivateRoomCallSeconds;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivateRoomCallSeconds callData;
    public int state;

    public StartupCoroutine(PrivateRoomCallSeconds privateRoomCallSeconds, Continuation<? super StartupCoroutine> P1) {
        // Arity 2 matches the Function2 shape: a scope and a completion.
        super(2, (Continuation) P1);
        this.callData = privateRoomCallSeconds;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {
        return (Continuation<Unit>) (Continuation) new StartupCoroutine(this.callData, (Continuation) cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.state = 1;
            // If delay suspends, the marker is returned. The resume enters with state 1, rechecks
            // the result and falls through to the main-thread step.
            if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            if (i != 2) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
            }
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        // The main dispatcher runs the inner lambda, so its work happens on the UI thread.
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        StartupLogCoroutine startupLogCoroutine = new StartupLogCoroutine(this.callData, null);
        // State is set to 2 before withContext, so a resume after the switch only rechecks the
        // result and returns Unit.
        this.state = 2;
        if (BuildersKt.withContext(mainDispatcher, startupLogCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
