/*
 * A suspend lambda taking two arguments. When resumed, it rethrows a failure carried in the result
 * and otherwise finishes immediately with Unit.
 */
package app.anim;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Suspend lambda that completes without doing any work.
 */
public final class IdleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * throw null makes this constructor always fail with a NullPointerException. Only the
     * two-argument constructor produces instances, and create uses it with arity 2.
     */
    public IdleSuspendLambda() {
        super(0);
        throw null;
    }

    public IdleSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new IdleSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create receives the first argument cast to Unit, so passing anything else fails with a
        // ClassCastException.
        return ((IdleSuspendLambda) (Object) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _unit) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(_unit);
        return Unit.INSTANCE;
    }
}
