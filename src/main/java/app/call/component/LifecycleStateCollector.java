/*
 * Coroutine body for a CallCoverFragment that collects its view model's call-state flow with
 * collectLatest, passing each value to a StateViewUpdater bound to the same fragment. label is 0
 * on the first run and 1 after collection has suspended. create builds a fresh instance for each
 * launch, and invoke starts it at once. A null view model or flow ends the coroutine immediately
 * with nothing collected.
 */
package app.call.component;

import app.call8.CallViewModel2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class LifecycleStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine. Any value other than 0 or 1 throws IllegalStateException.
     */
    public int label;
    public final CallCoverFragment owner;

    public LifecycleStateCollector(CallCoverFragment owner, Continuation<? super LifecycleStateCollector> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LifecycleStateCollector(owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LifecycleStateCollector) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;

        if (state != 0) {
            if (state != 1) {
                // 2 % 47 is 2, so split is 45: the last two characters of the literal go in front
                // of the first 45 to form the exception message.
                int split = 47 - 2 % 47;
                String tail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(tail);
                throw new IllegalStateException(message);
            }
            // At label 1, collection has returned, so the coroutine only rethrows a failure
            // carried in result and then completes.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CallCoverFragment fragment = owner;
            CallViewModel2 viewModel = fragment.getCallViewModel();
            if (viewModel != null) {
                StateFlow stateFlow = viewModel.getCallState();
                if (stateFlow != null) {
                    StateViewUpdater callback = new StateViewUpdater(fragment, null);
                    // Must be set before collectLatest so that the resumption enters the label-1
                    // branch instead of starting another collection.
                    this.label = 1;
                    // collectLatest cancels an unfinished StateViewUpdater when a newer value
                    // arrives. Against a StateFlow it stays suspended until the surrounding scope
                    // is cancelled.
                    if (FlowKt.collectLatest(stateFlow, callback, this) == suspended) {
                        return suspended;
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
