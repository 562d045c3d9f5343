/*
 * Base session whose prepare, start and stop pass straight to the subclass hooks innerPrepare,
 * innerStart and innerStop and return their results unchanged.
 */
package session;

import android.content.Context;

import audio.AudioFormat2;
import pay.codes.ResultCode;
import pay.marker.Marker;

public abstract class AbstractSession implements Marker {
    private StatusListener statusListener;

    public abstract ResultCode innerPrepare(Context context, AudioFormat2 audioFormat2, int mode);

    public abstract ResultCode innerStart();

    public abstract boolean innerStop();

    public final void setStatusChangedListener(StatusListener statusListener) {
    }

    public final ResultCode prepare(Context context, AudioFormat2 audioFormat2, int mode) {
        ResultCode fragInner = innerPrepare(context, audioFormat2, mode);
        StatusListener listener = this.statusListener;
        if (listener != null) {
            listener.getClass();
        }
        return fragInner;
    }

    /**
     * start and stop add no checks of their own, so any rules on call order are left to the
     * subclass.
     */
    public final ResultCode start() {
        return innerStart();
    }

    public final boolean stop() {
        return innerStop();
    }
}
