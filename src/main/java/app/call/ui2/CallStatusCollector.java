/*
 * Runs in a CallPreviewFragment coroutine and keeps the user info display current. It collects the
 * view model's userInfoFlow with collectLatest and hands each value to a new CallStatusUpdater.
 * collectLatest cancels an unfinished update when a newer value arrives, so only the newest value
 * is sure to finish rendering. If the fragment has no view model or flow, the coroutine returns
 * Unit without collecting.
 */
package app.call.ui2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.call8.CallViewModel2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CallStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CallPreviewFragment host;

    public CallStatusCollector(CallPreviewFragment host, Continuation<? super CallStatusCollector> completion) {
        super(2, (Continuation) completion);
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create builds a new instance for each launch, so each run starts at label 0 with its own
        // state.
        return (Continuation<Unit>) (Continuation) new CallStatusCollector(this.host, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CallStatusCollector) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            CallPreviewFragment fragment = this.host;
            CallViewModel2 viewModel = fragment.viewModel;
            // With no view model or flow, collection is skipped and the method falls through to
            // return Unit at once.
            if (viewModel != null) {
                StateFlow flow = viewModel.userInfoFlow;
                if (flow != null) {
                    CallStatusUpdater updater = new CallStatusUpdater(fragment, null);
                    // label is set to 1 before collecting, so a resumption lands in the state 1
                    // branch.
                    this.label = 1;
                    if (FlowKt.collectLatest(flow, updater, this) == cs) {
                        return cs;
                    }
                }
            }
        } else if (state == 1) {
            // Resumption after collection has ended; a failure from the flow is rethrown here.
            ResultKt.throwOnFailure(result);
        } else {
            // Any label other than 0 or 1 throws IllegalStateException.
            int split = 47 - 2 % 47;
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(message));
        }
        return Unit.INSTANCE;
    }
}
