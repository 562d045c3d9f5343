/*
 * Suspendable block that reports a failed download to the resource flow. It builds a message from
 * a fixed prefix, the captured URL and the detail text, wraps it in a ResourceFlow.FlowException
 * and passes it to handleFlowError, which may suspend. The label field tracks progress: 0 means
 * the error has not yet been reported, and 1 means the block is resuming after the handler.
 */
package offline.download;

import app.flags.StringAppender;

import com.jalsazo.lib.offline_resource.flow.ResourceFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchFailureContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FetchHolder outer;
    public final String $url;
    public final String message;

    public FetchFailureContinuation(FetchHolder fetchHolder, String str, String str2, Continuation continuation2) {
        super(2, continuation2);
        this.outer = fetchHolder;
        this.$url = str;
        this.message = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance carries the same holder, URL and message but starts at label 0, so each
        // invocation reports the error once.
        return (Continuation<Unit>) (Continuation) new FetchFailureContinuation(this.outer, this.$url, this.message, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        // Starts the block immediately, with Unit as its first result.
        return ((FetchFailureContinuation) (Object) create(p1, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // A non-zero label means a resumption: label 1 only rethrows a failure from the handler,
        // and any other value is an illegal resume.
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                        .concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
        } else {
            ResultKt.throwOnFailure(result);
            ResourceFlow resourceFlow = this.outer.this$1.this$0.resourceFlow;
            StringBuilder sh = new StringBuilder();
            // The message is assembled in order: fixed prefix, URL, separator, detail text.
            StringAppender.appendSlice("fline-resource:FetchResourceFlow, download error, code:of", 55, 57,
                    "fline-resource:FetchResourceFlow, download error, code:of".substring(0, 55), sh);
            sh.append(this.$url);
            StringAppender.appendSlice(", ", 2, 2, ", ".substring(0, 2), sh);
            Exception exc = new ResourceFlow.FlowException(sh.append(this.message).toString());
            // The label is set before the call, so a resume after suspension goes to the label 1
            // branch and does not report the error again.
            this.label = 1;
            // Passing COROUTINE_SUSPENDED back up tells the caller the block has not finished yet.
            if (resourceFlow.handleFlowError(exc, this) == obj) {
                return obj;
            }
        }
        return Unit.INSTANCE;
    }
}
