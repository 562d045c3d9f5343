/*
 * Runs a one-argument block once on a single stored value, as a Kotlin suspend lambda whose
 * receiver is a coroutine scope. invoke builds a fresh copy through create and runs invokeSuspend
 * on it at once. invokeSuspend rethrows a failed resume result, calls the block with the value and
 * returns Unit.
 */
package app.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InvokeBlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Object, Unit> $jobBlock;
    public final Object $tag;

    public InvokeBlockCoroutine(Function1<Object, Unit> function1, Object obj, Continuation<? super InvokeBlockCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.$jobBlock = function1;
        this.$tag = obj;
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((InvokeBlockCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new InvokeBlockCoroutine(this.$jobBlock, this.$tag, (Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The block runs synchronously and there is no suspension point, so label never advances
        // past its start state.
        this.$jobBlock.invoke(this.$tag);
        return Unit.INSTANCE;
    }
}
