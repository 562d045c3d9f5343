package offline.download;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspendable block that runs the resource flow's steps through runSteps on the flow reached via
 * outer.this$1.this$0. Label 0 starts the call. Label 1 means it resumed after runSteps suspended,
 * and it then only rethrows a failure result before finishing with Unit.
 */
public final class FlowCompletionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final FetchHolder outer;

    public FlowCompletionContinuation(FetchHolder fetchHolder, Continuation continuation2) {
        super(2, continuation2);
        this.outer = fetchHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets a new instance at label 0, sharing only the outer holder.
        return (Continuation<Unit>) (Continuation) new FlowCompletionContinuation(this.outer, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        return ((FlowCompletionContinuation) (Object) create(p1, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                // The % operator binds tighter than -, so this is 47 - (2 % 47) = 47 - 2 = 45, the
                // same split point the sibling blocks write as a literal.
                int split = 47 - 2 % 47;
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(split, 47)
                        .concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, split)));
            }
        } else {
            ResultKt.throwOnFailure(result);
            // Setting the label first makes a later resume skip straight to the label 1 branch
            // instead of running the steps twice.
            this.label = 1;
            // When runSteps suspends, the marker is returned unchanged so the caller waits for the
            // resumption.
            if (this.outer.this$1.this$0.resourceFlow.runSteps(this) == obj) {
                return obj;
            }
        }
        return Unit.INSTANCE;
    }
}
