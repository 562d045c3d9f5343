/*
 * Coroutine body that collects the panel's emptyState flow with a VisibilityCollector. Every
 * emitted Boolean updates the recycler's visibility until the flow completes or the coroutine is
 * cancelled. CollectFlowsContinuation launches it next to ListFlowCollector, and the two run
 * concurrently. collect normally suspends, so label 0 starts collecting and label 1 is the resume
 * point that only rethrows a failure.
 */
package app.chat2;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

public final class VisibilityFlowCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * State index. Any value other than 0 or 1 triggers the illegal-resume exception.
     */
    public int label;
    public final ListPanel viewModel;

    public VisibilityFlowCollector(ListPanel listPanel, Continuation<? super VisibilityFlowCollector> completion) {
        super(2, (Continuation) completion);
        viewModel = listPanel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new VisibilityFlowCollector(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((VisibilityFlowCollector) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Flow emptyStateFlow = this.viewModel.emptyState;
                VisibilityCollector collector = new VisibilityCollector<>(viewModel);
                // Advanced before collect so a resume after suspension does not begin a second
                // collection.
                this.label = 1;
                if (emptyStateFlow.collect(collector, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
