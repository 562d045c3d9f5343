package androidx.fragment.app;

import com.netease.nimlib.notification.MessageNotifier;

/**
 * An R8-merged group of small Runnables that the app parked in this package (no fragment class):
 * the second argument picks the action. Kind 3: clear every pending message notification, posted
 * by MessageNotifier.postCancelAll. Kinds 10 and 11 belong to FollowListHolder and
 * AgoraEventReporter, which are left out; their actions go in with them.
 */
public final class cc implements Runnable {
    public final Object target;
    public final int kind;

    public cc(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
                MessageNotifier.resetNotifications((MessageNotifier) this.target);
                break;
            default:
                throw new IllegalStateException("cc: no action of kind " + this.kind);
        }
    }
}
