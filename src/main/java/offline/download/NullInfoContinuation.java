/*
 * Suspendable block that reports a missing-info condition to the resource flow. It wraps a fixed
 * message in an IllegalStateException and passes it to handleFlowError. Label 0 sends the error.
 * Label 1 resumes after the handler suspended and only rethrows a failure from it. Any other label
 * is rejected as an illegal resume.
 */
package offline.download;

import com.jalsazo.lib.offline_resource.flow.ResourceFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NullInfoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final FetchHolder outer;
    public final FetchHolder context;

    public NullInfoContinuation(FetchHolder fetchHolder, FetchHolder fetchHolder2, Continuation continuation2) {
        super(2, continuation2);
        this.outer = fetchHolder;
        this.context = fetchHolder2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance starts at label 0, so the error is reported once per invocation.
        return (Continuation<Unit>) (Continuation) new NullInfoContinuation(this.outer, this.context, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        return ((NullInfoContinuation) (Object) create(p1, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                // Only labels 0 and 1 are valid, so reaching this branch means the block was
                // resumed without being started.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                        .concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
        } else {
            ResultKt.throwOnFailure(result);
            ResourceFlow resourceFlow = this.outer.this$1.this$0.resourceFlow;
            Exception exc = new IllegalStateException("skInfo is nullta".substring(14, 16)
                    .concat("skInfo is nullta".substring(0, 14)));
            // The label advances before the handler runs, so resuming from a suspension does not
            // create and send a second exception.
            this.label = 1;
            // A suspended handler is signalled upward by returning its marker, and Unit is
            // returned only once handling has completed.
            if (resourceFlow.handleFlowError(exc, this) == obj) {
                return obj;
            }
        }
        return Unit.INSTANCE;
    }
}
