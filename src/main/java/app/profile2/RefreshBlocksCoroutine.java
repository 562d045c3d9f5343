/*
 * Optionally syncs the block list through BlockListManager, then launches FetchBlockListJob in the
 * manager's own scope. sync decides whether the suspending sync call runs first, and notify is
 * handed to the fetch job. state is 0 on the first run and 1 after the sync resumes. Both paths
 * end at the same launch.
 */
package app.profile2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.follow5.BlockListManager;
import app.follow5.FetchBlockListJob;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RefreshBlocksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final boolean sync;
    /**
     * Passed on unchanged to FetchBlockListJob.run.
     */
    public final boolean notify;

    public RefreshBlocksCoroutine(boolean sync, boolean notify, Continuation<? super RefreshBlocksCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.sync = sync;
        this.notify = notify;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RefreshBlocksCoroutine(sync, notify, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RefreshBlocksCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                String str = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(str);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // With sync false the coroutine goes straight to the launch without suspending.
            if (this.sync) {
                BlockListManager blockListManager = BlockListManager.INSTANCE;
                this.state = 1;
                if (blockListManager.syncBlockList(this) == suspended) {
                    return suspended;
                }
            }
        }
        // The fetch job runs in the manager's scope, not in this coroutine's, so it is not a child
        // of the caller's job; a null scope skips it silently.
        CoroutineScope scope = BlockListManager.INSTANCE.getScope();
        if (scope != null) {
            boolean notify = this.notify;
            // notify is copied into a local, so the lambda captures the value rather than this
            // coroutine.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (jobScope, continuation) -> FetchBlockListJob.INSTANCE.run(notify, continuation));
        }
        return Unit.INSTANCE;
    }
}
