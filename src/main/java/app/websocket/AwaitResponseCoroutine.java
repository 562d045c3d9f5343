/*
 * Suspend lambda that awaits a Deferred response and returns its value.
 * RequestManager.sendWithTimeout runs it inside a timeout. label drives the state machine: 0
 * starts the await, and 1 means the coroutine was resumed with the awaited result.
 */
package app.websocket;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.websocket.data.ResponseInfo;

public final class AwaitResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Deferred<ResponseInfo> $deferred;
    public int label;

    public AwaitResponseCoroutine(Deferred<ResponseInfo> deferred, Continuation<? super AwaitResponseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$deferred = deferred;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance with label 0, so one lambda object can be started more
        // than once.
        return (Continuation<Unit>) (Continuation) new AwaitResponseCoroutine(this.$deferred, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AwaitResponseCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // label is set to 1 before awaiting so that, if await suspends, the resumption
                // enters case 1 with the result in obj.
                obj = this.$deferred.await(this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // A failed await, including cancellation, is rethrown here instead of being
                // returned.
                ResultKt.throwOnFailure(obj);
                break;
            // Any other label means the state machine was entered in an impossible state.
            default:
                String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47);
                throw new IllegalStateException(substring.concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        return obj;
    }
}
