package app.dispatch;

import java.util.Iterator;
import java.util.List;

import queue.AuditReason;
import queue.Observer2;

/**
 * Deferred work posted by a persistent queue, selected by {@link #kind}: 1 hands the change reason
 * to every observer in the given snapshot.
 */
public final class CouponDialogController implements Runnable {
    public final Object owner;
    public final int kind;
    public final List observers;
    public final AuditReason reason;

    public CouponDialogController(Object owner, int kind, List observers, AuditReason reason) {
        this.owner = owner;
        this.kind = kind;
        this.observers = observers;
        this.reason = reason;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                // The list is a copy made by the queue, so observers may add or remove themselves
                // while it is walked.
                Iterator it = observers.iterator();
                while (it.hasNext()) {
                    ((Observer2) it.next()).onChange(reason);
                }
                return;
            }
            default:
                return;
        }
    }
}
