/*
 * Suspend lambda that awaits one Deferred CallBackEntity and returns its value; GameDestroyer runs
 * it inside withTimeoutOrNull. Label 0 starts the await and label 1 returns the resumed result.
 */
package game.bridge;

import com.jalsazo.lib.game.model.bridge.CallBackEntity;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Deferred;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CallbackAwaiter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Deferred<CallBackEntity> callback;

    public CallbackAwaiter(Deferred<CallBackEntity> deferred, Continuation<? super CallbackAwaiter> continuation) {
        super(2, (Continuation) continuation);
        this.callback = deferred;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CallbackAwaiter(this.callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallbackAwaiter) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                Deferred<CallBackEntity> deferred = this.callback;
                // label is set before awaiting, so if await suspends, the resume re-enters at case
                // 1 with either the value or a failure.
                this.label = 1;
                $result = deferred.await(this);
                // When await completes immediately, its value is returned directly and case 1 is
                // never reached.
                return $result == suspended ? suspended : $result;
            case 1:
                // A Deferred that failed arrives as a failure result and is rethrown here.
                ResultKt.throwOnFailure($result);
                return $result;
            default:
                // Any other label is a state this machine never sets, so an IllegalStateException
                // is thrown.
                int i = 47 - 2 % 47;
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
                throw new IllegalStateException(s1);
        }
    }
}
