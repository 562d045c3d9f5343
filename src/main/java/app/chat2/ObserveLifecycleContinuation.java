/*
 * Ties the panel's flow collection to the owner's lifecycle by calling repeatOnLifecycle with
 * STARTED. That call runs CollectFlowsContinuation each time the lifecycle reaches STARTED and
 * cancels it when the lifecycle drops below. As a result, the items and empty-state flows are
 * collected only while the owner is at least started. The call suspends until the lifecycle is
 * destroyed, so the body keeps a label. State 0 starts the repeat, and state 1 resumes after it
 * returns and only rethrows a failure.
 */
package app.chat2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ObserveLifecycleContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final ListPanel viewModel;

    public ObserveLifecycleContinuation(androidx.lifecycle.LifecycleOwner lifecycleOwner, ListPanel listPanel, Continuation<? super ObserveLifecycleContinuation> completion) {
        super(2, (Continuation) completion);
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = listPanel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ObserveLifecycleContinuation(this.lifecycleOwner, viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((ObserveLifecycleContinuation) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                androidx.lifecycle.Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
                androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.STARTED;
                ListPanel listPanel = viewModel;
                // A null completion is passed because repeatOnLifecycle calls the block through
                // invoke. invoke goes through create, so each run gets its own instance.
                CollectFlowsContinuation collectFlows = new CollectFlowsContinuation(listPanel, null);
                // Advanced before the call so that resuming after the repeat returns goes to case
                // 1.
                this.label = 1;
                if (androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, collectFlows, this) == coroutine_suspended) {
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
