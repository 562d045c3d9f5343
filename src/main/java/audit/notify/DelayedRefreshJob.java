package audit.notify;

import h0J.lb_2;

import h7T.u8;
import h7T.z4;

import hM9.eL_2;
import hM9.jm;

import hVX.cn_2;

/**
 * Coroutine state machine. It waits delayMs, then runs showPendingDialog. The label records the
 * resume point.
 */
public final class DelayedRefreshJob extends cn_2 implements lb_2 {
    public int label;
    public final long delayMs;

    public DelayedRefreshJob(long delayMs, hSE.d1_2<? super DelayedRefreshJob> continuation) {
        super(2, (hSE.d1_2) continuation);
        this.delayMs = delayMs;
    }

    @Override
    public final hSE.d1_2<jm> create(Object obj, hSE.d1_2<?> continuation) {
        // Each run gets a fresh instance, so the label starts at 0.
        return (hSE.d1_2<jm>) (hSE.d1_2) new DelayedRefreshJob(this.delayMs, (hSE.d1_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DelayedRefreshJob) (Object) create((u8) obj, (hSE.d1_2) continuation)).invokeSuspend(jm.g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hUS.u suspended = hUS.u.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // Rethrows any failure passed in on resume before going on.
                eL_2.g(obj);
                // The label is set before suspending, so a resume goes on to the dialog step.
                this.label = 1;
                if (z4.T(this.delayMs, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                eL_2.g(obj);
                break;
            case 2:
                eL_2.g(obj);
                return jm.g;
            default:
                // Any other label means resume was called in an invalid state.
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(message));
        }
        // The value read here is never used.
        boolean isAuditing = AuditNotifyCache.auditing;
        // State 2 means the dialog step has started. Resuming there returns at once.
        this.label = 2;
        if (AuditNotifyCache.showPendingDialog(this) == suspended) {
            return suspended;
        }
        return jm.g;
    }
}
