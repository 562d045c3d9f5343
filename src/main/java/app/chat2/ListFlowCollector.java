/*
 * Coroutine body that collects the panel's items flow with a ListCollector until the flow
 * completes or the coroutine is cancelled. collect normally suspends, so the body keeps a label.
 * State 0 starts collection, and state 1 is reached only when collection ends and rethrows any
 * failure. CollectFlowsContinuation launches it on each start, so every start gets a fresh
 * collector.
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

public final class ListFlowCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 before collect starts and 1 once suspended in collect. Any other value is illegal and
     * throws.
     */
    public int label;
    public final ListPanel viewModel;

    public ListFlowCollector(ListPanel listPanel, Continuation<? super ListFlowCollector> completion) {
        super(2, (Continuation) completion);
        viewModel = listPanel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ListFlowCollector(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((ListFlowCollector) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Flow itemsFlow = this.viewModel.items;
                ListCollector collector = new ListCollector<>(viewModel);
                // Set before collect so that a resume after suspension ends in case 1 rather than
                // starting a second collection.
                this.label = 1;
                if (itemsFlow.collect(collector, this) == coroutine_suspended) {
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
