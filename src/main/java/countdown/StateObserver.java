/*
 * Watches the mic state flow of the host fragment's intimacyViewModel and runs VisibilityUpdater
 * for each emitted value. collectLatest cancels any VisibilityUpdater run still in progress when a
 * newer value arrives, so only the latest value finishes updating the view. If the holder or its
 * flow is null, the coroutine returns at once without observing anything.
 */
package countdown;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import lat.MicStateHolder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

// Collects the fragment view model's detail flow and hands each value to VisibilityUpdater
public final class StateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The fragment's intimacyViewModel is read only on the first step. Replacing it later does not
     * redirect a collection already running.
     */
    public final IntimacyFragment host;

    public StateObserver(IntimacyFragment intimacyFragment, Continuation<? super StateObserver> continuation) {
        super(2, (Continuation) continuation);
        this.host = intimacyFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StateObserver(host, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StateObserver) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            MicStateHolder baseFansBinding = this.host.intimacyViewModel;
            StateFlow stateFlow = baseFansBinding != null ? baseFansBinding.micStateFlow : null;
            if (stateFlow != null) {
                VisibilityUpdater visibilityUpdater = new VisibilityUpdater(this.host, null);
                // The label is set before collecting so a resume lands in state 1. Collecting a
                // StateFlow does not end on its own, so resumption normally comes from
                // cancellation, which throwOnFailure then rethrows.
                this.label = 1;
                if (FlowKt.collectLatest(stateFlow, visibilityUpdater, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            return Unit.INSTANCE;
        } else if (state == 1) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
    }
}
