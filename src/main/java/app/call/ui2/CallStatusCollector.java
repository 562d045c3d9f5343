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

/**
 * Collects the view model's user info flow for the fragment; nothing is collected when the view
 * model or flow is null.
 */
public final class CallStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CallPreviewFragment host;

    public CallStatusCollector(CallPreviewFragment p0, Continuation<? super CallStatusCollector> p1) {
        super(2, (Continuation) p1);
        this.host = p0;
    }

    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> p1) {
        return (Continuation<Unit>) (Continuation) new CallStatusCollector(this.host, (Continuation) p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((CallStatusCollector) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(p0);
            CallPreviewFragment fragment = this.host;
            CallViewModel2 viewModel = fragment.viewModel;
            if (viewModel != null) {
                StateFlow flow = viewModel.userInfoFlow;
                if (flow != null) {
                    CallStatusUpdater updater = new CallStatusUpdater(fragment, null);
                    this.label = 1;
                    // collectLatest cancels an unfinished update when a newer value arrives, so
                    // only the latest response reaches the views.
                    if (FlowKt.collectLatest(flow, updater, this) == cs) {
                        return cs;
                    }
                }
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(p0);
        } else {
            // 2 % 47 is 2, so split is 45, the same cut used elsewhere for this message.
            int split = 47 - 2 % 47;
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(message));
        }
        return Unit.INSTANCE;
    }
}
