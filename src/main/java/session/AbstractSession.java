package session;

import android.content.Context;

import audio.AudioFormat2;
import pay.marker.Marker;

/**
 * Template for sessions: public calls delegate to the inner hooks subclasses implement.
 */
public abstract class AbstractSession implements Marker {
    private StatusListener statusListener;

    public abstract SessionResult innerPrepare(Context context, AudioFormat2 audioFormat2, int mode);

    public abstract SessionResult innerStart();

    public abstract boolean innerStop();

    /**
     * Ignores its argument, so statusListener stays null and prepare never reaches a listener.
     */
    public final void setStatusChangedListener(StatusListener statusListener) {
    }

    /**
     * The result of innerPrepare is returned unchanged whatever the listener does.
     */
    public final SessionResult prepare(Context context, AudioFormat2 audioFormat2, int mode) {
        SessionResult fragInner = innerPrepare(context, audioFormat2, mode);
        StatusListener listener = this.statusListener;
        if (listener != null) {
            // Only a null check on the listener; it receives no call.
            listener.getClass();
        }
        return fragInner;
    }

    public final SessionResult start() {
        return innerStart();
    }

    public final boolean stop() {
        return innerStop();
    }
}
