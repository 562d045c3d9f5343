package work;

import app.backfill.EventAction;
import app.session.ListenerNotifier;
import app.session.SessionTracker;
import app.tracker.ProfileManager;

import java.util.ArrayList;

/**
 * Work that the session tracker hands to the worker pool, selected by kind: 5 queues a session
 * payload for sending, 6 tells the state listeners that the session state changed (a session end
 * is now held pending).
 */
public final class SessionTask implements Runnable {
    public final SessionTracker tracker;
    public final int kind;
    public final EventAction payload;

    public SessionTask(SessionTracker tracker, int kind) {
        this(tracker, kind, null);
    }

    public SessionTask(SessionTracker tracker, int kind, EventAction payload) {
        this.tracker = tracker;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                ProfileManager profile = (ProfileManager) tracker.sessionState;
                // With consent declined the payload is dropped, as for a deferred end.
                if (!profile.isConsentDeclined()) {
                    profile.getSessionQueue().offer(payload);
                }
                return;
            }
            case 6: {
                ArrayList listeners;
                synchronized (tracker.stateListeners) {
                    listeners = new ArrayList(tracker.stateListeners);
                }
                new ListenerNotifier(listeners, tracker.isActive()).run();
                return;
            }
            default:
                return;
        }
    }
}
