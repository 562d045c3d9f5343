/*
 * Coroutine body with no captured state that waits for SummonBellHandler.fetchSummonUsers to
 * finish and then ends with Unit. label 0 starts the call; label 1 is the resume after it
 * suspended, where only a failed result is rethrown and nothing is retried.
 */
package app.reward;

import app.call.SummonBellHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ResumeWorkerA extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    // Not meant to be called; it always throws.
    public ResumeWorkerA() {
        super(0);
        throw null;
    }

    /**
     * create always passes arity 2, matching the two-parameter invoke; the receiver given to
     * invoke is not kept.
     */
    public ResumeWorkerA(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResumeWorkerA) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResumeWorkerA(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                SummonBellHandler summonBellHandler = SummonBellHandler.INSTANCE;
                this.label = 1;
                // If the fetch completes without suspending, the body falls through and returns
                // Unit in the same call.
                if (summonBellHandler.fetchSummonUsers(this) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Only labels 0 and 1 are ever set, so anything else is an out-of-order resume.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47));
        }
        return Unit.INSTANCE;
    }
}
