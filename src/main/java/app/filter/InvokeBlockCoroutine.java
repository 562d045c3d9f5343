package app.filter;

import functions.Function1;
import functions.Function2;

import coroutines.CoroutineScope;

import ResultConstants.ResultKt;
import ResultConstants.Unit;

import continuations.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;

/**
 * Runs the block once with the captured item; it never suspends, so there is no label state.
 */
public final class InvokeBlockCoroutine extends SuspendLambda implements Function2 {
    public final Function1<Object, Unit> $jobBlock;
    public final Object $tag;

    public InvokeBlockCoroutine(Function1<Object, Unit> function1, Object obj, Continuation2<? super InvokeBlockCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.$jobBlock = function1;
        this.$tag = obj;
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((InvokeBlockCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        // The scope argument is ignored because the block does not use it.
        return (Continuation2<Unit>) (Continuation2) new InvokeBlockCoroutine(this.$jobBlock, this.$tag, (Continuation2) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.g(obj);
        // The block runs synchronously inside the job, and its exceptions propagate to the job.
        this.$jobBlock.invoke(this.$tag);
        return Unit.INSTANCE;
    }
}
