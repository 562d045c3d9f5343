/*
 * Coroutine body, written as a Kotlin SuspendLambda, that works on the owner bridge's
 * destroyCompletion field. create builds a fresh instance bound to the same owner, and invoke runs
 * that instance's invokeSuspend directly. There is no suspension point, so the body finishes in
 * one pass and returns Unit.
 */
package game.bridge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Runs the bridge's pending destroy callback once and then drops it.
public final class ClearCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameBridge owner;

    public ClearCallbackCoroutine(GameBridge owner, Continuation<? super ClearCallbackCoroutine> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ClearCallbackCoroutine(owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearCallbackCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the callback is touched.
        ResultKt.throwOnFailure(result);
        Function0<Unit> cb = owner.destroyCompletion;
        if (cb != null) cb.invoke();
        // The field is cleared only after the call returns, so if the callback throws, the field
        // keeps its value and a later run invokes it again.
        owner.destroyCompletion = null;
        return Unit.INSTANCE;
    }
}
