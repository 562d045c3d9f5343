/*
 * Coroutine body that waits a fixed number of milliseconds and then asks AuditNotifyCache to show
 * its pending audit dialog. create copies the delay into a fresh job for a new continuation, and
 * invoke runs that copy from state 0. invokeSuspend resumes by label: 0 starts the delay, 1
 * continues after the delay and falls through to the dialog call, and 2 finishes after a suspended
 * dialog call.
 */
package audit.notify;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayedRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Wait time handed to DelayKt.delay; under kotlinx rules zero or a negative value returns at
     * once without suspending.
     */
    public final long delayMs;

    public DelayedRefreshJob(long delayMs, Continuation<? super DelayedRefreshJob> continuation) {
        super(2, (Continuation) continuation);
        this.delayMs = delayMs;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedRefreshJob(this.delayMs, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DelayedRefreshJob) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (DelayKt.delay(this.delayMs, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(message));
        }
        boolean isAuditing = AuditNotifyCache.auditing;
        // Label 2 records that the dialog call has started, so a resume after it suspended returns
        // Unit without calling it again.
        this.label = 2;
        if (AuditNotifyCache.showPendingDialog(this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
