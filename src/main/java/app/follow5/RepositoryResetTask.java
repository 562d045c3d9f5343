/*
 * Coroutine that reloads the block list by suspending on BlockListManager.queryBlockList, then
 * notifies listeners with fixed flags: false, true, false, true and an empty message. label
 * records whether the query has started. A failure, thrown at once or rethrown by throwOnFailure
 * on resume, propagates out of the coroutine, so listeners are notified only after the query
 * succeeds.
 */
package app.follow5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RepositoryResetTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before queryBlockList is called and 1 after it has been started.
     */
    public int label;

    public RepositoryResetTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new RepositoryResetTask(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RepositoryResetTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                String messageTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageTail);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BlockListManager blockListManager = BlockListManager.INSTANCE;
            // Set before the call so the resume enters the label-1 branch instead of querying
            // again.
            this.label = 1;
            if (blockListManager.queryBlockList(this) == suspended) {
                return suspended;
            }
        }
        // Reached both when the query returns at once and after it resumes.
        BlockListManager.notifyListeners(false, true, false, true, "");
        return Unit.INSTANCE;
    }
}
