/*
 * Coroutine body with no captured state that waits for
 * UserActionReporter.checkAndReportStayMinutes to finish and then ends with Unit. label 0 makes
 * the call; label 1 is the resume after it suspended, where a failed result is rethrown and
 * nothing is retried.
 */
package app.reward;

import app.gift7.UserActionReporter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ResumeWorkerD extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    // Not meant to be called; it always throws.
    public ResumeWorkerD() {
        super(0);
        throw null;
    }

    /**
     * create always passes arity 2, matching the two-parameter invoke; no receiver is kept.
     */
    public ResumeWorkerD(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResumeWorkerD) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResumeWorkerD(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                UserActionReporter userActionReporter = UserActionReporter.INSTANCE;
                this.label = 1;
                // When the check finishes without suspending, the body returns Unit in the same
                // call instead of waiting for a resume.
                if (userActionReporter.checkAndReportStayMinutes(this) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Labels other than 0 and 1 are never set here, so this only fires on an
                // out-of-order resume.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47));
        }
        return Unit.INSTANCE;
    }
}
