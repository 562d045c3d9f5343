package app.chat2;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import Coroutines.Continuation2;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import coroutinejvm.SuspendLambda;

import ResultConstants.ResultKt;
import ResultConstants.Unit;

/**
 * Runs on each STARTED entry and launches the two collectors as children of the repeatOnLifecycle
 * scope.
 */
public final class CollectFlowsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    private Object scope;
    public final ListPanel viewModel;

    public CollectFlowsContinuation(ListPanel listPanel, Continuation2<? super CollectFlowsContinuation> completion) {
        super(2, (Continuation2) completion);
        viewModel = listPanel;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> completion) {
        CollectFlowsContinuation collectFlows = new CollectFlowsContinuation(viewModel, (Continuation2) completion);
        // The scope passed to create is stored so the collectors can be launched in it and are
        // cancelled with it.
        collectFlows.scope = obj;
        return (Continuation2<Unit>) (Continuation2) collectFlows;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> completion) {
        return ((CollectFlowsContinuation) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        // Both collectors run in parallel; the two launches do not wait for each other.
        CoroutineLauncher.launch(launchScope, null, null, new VisibilityFlowCollector(viewModel, null), 3);
        CoroutineLauncher.launch(launchScope, null, null, new ListFlowCollector(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
