/*
 * A two-argument suspend lambda whose body rethrows a failed incoming result and otherwise returns
 * Unit at once, never suspending.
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
public final class IdleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * The no-argument constructor always throws a NullPointerException through throw null. Usable
     * instances come from the (arity, completion) constructor, which create calls with arity 2.
     */
    public IdleLambda() {
        super(0);
        throw null;
    }

    public IdleLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new IdleLambda(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to Unit, so any other value throws a ClassCastException
        // before the body runs.
        return ((IdleLambda) (Object) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

}
