/*
 * Coroutine body that collects the fragment's view-model call-state flow with collectLatest,
 * handing each value to a StateViewUpdater bound to the same fragment. label records the resume
 * point: 0 for the first run and 1 once collection has suspended. create builds a fresh instance
 * for each launch, and invoke runs it at once. If the view model or its flow is null, the
 * coroutine finishes immediately and collects nothing.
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

public final class CallStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine. Any value other than 0 or 1 makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;
    public final VideoCallFragment owner;

    public CallStateCollector(VideoCallFragment fragment, Continuation<? super CallStateCollector> completion) {
        super(2, (Continuation) completion);
        this.owner = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CallStateCollector(owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallStateCollector) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Resumed at label 1, collectLatest has already returned, so the only work left is to
        // rethrow a failure carried in result.
        if (label != 0) {
            if (label != 1) {
                int split = 47 - 2 % 47;
                String tail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(tail);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            VideoCallFragment owner = this.owner;
            CallViewModel2 viewModel = owner.getCallViewModel();
            if (viewModel != null) {
                StateFlow intimacyDetail = viewModel.getCallState();
                if (intimacyDetail != null) {
                    StateViewUpdater updater = new StateViewUpdater(owner, null);
                    // label must be set before the call. When the suspended collection resumes,
                    // invokeSuspend then takes the label-1 branch instead of starting a second
                    // collection.
                    this.label = 1;
                    // collectLatest cancels an updater still running for an older value when a
                    // newer one arrives. A StateFlow does not complete, so this stays suspended
                    // until the enclosing scope is cancelled.
                    if (FlowKt.collectLatest(intimacyDetail, updater, this) == suspended) {
                        return suspended;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
