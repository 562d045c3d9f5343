/*
 * Runs each time the lifecycle-bound block starts and launches two child coroutines in the scope
 * it is given. One collects the panel's empty-state flow into the recycler's visibility, and the
 * other collects its item list into the adapter. create stores the receiving scope before
 * invokeSuspend reads it. The body must therefore be entered through create or invoke, not by
 * calling invokeSuspend on a fresh instance.
 */
package app.chat2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CollectFlowsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Receiver scope captured by create. It is null until then, and invokeSuspend casts it to a
     * CoroutineScope so it can launch children.
     */
    private Object scope;
    public final ListPanel viewModel;

    public CollectFlowsContinuation(ListPanel listPanel, Continuation<? super CollectFlowsContinuation> completion) {
        super(2, (Continuation) completion);
        viewModel = listPanel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        CollectFlowsContinuation collectFlows = new CollectFlowsContinuation(viewModel, (Continuation) completion);
        collectFlows.scope = obj;
        return (Continuation<Unit>) (Continuation) collectFlows;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((CollectFlowsContinuation) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        // Both launches return at once, so the two flows are collected concurrently rather than
        // one after the other.
        BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VisibilityFlowCollector(viewModel, null));
        BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListFlowCollector(viewModel, null));
        return Unit.INSTANCE;
    }
}
