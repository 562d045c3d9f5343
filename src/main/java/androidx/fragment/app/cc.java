package androidx.fragment.app;

import app.live.anchorcover.FollowListHolder;
import com.netease.nimlib.notification.MessageNotifier;

/**
 * An R8-merged group of small Runnables that the app parked in this package (no fragment class):
 * the second argument picks the action. Kind 3: clear every pending message notification, posted
 * by MessageNotifier.postCancelAll. Kind 10: the follow list switches the room to its selected
 * anchor (FollowListHolder's deferred switch). Kind 11 belongs to AgoraEventReporter, which is
 * left out; its action goes in with it.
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
            case 10:
                // The follow list's selected anchor differs from the room's: run its deferred room
                // switch now (it waits on its own while the holder is freshly made).
                ((FollowListHolder) this.target).getDelayedLoader().run();
                break;
            default:
                throw new IllegalStateException("cc: no action of kind " + this.kind);
        }
    }
}
