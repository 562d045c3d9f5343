/*
 * Handler bound to a given Looper. Messages whose what is 1111 make it call
 * scheduleHeartbeat(true) on its LifecycleTracker, on that looper's thread; other messages get
 * only the base Handler behavior.
 */
package app.ui.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class RefreshHandler extends Handler {
    public final LifecycleTracker owner;

    public RefreshHandler(LifecycleTracker owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The base handleMessage runs first for every message, before the what check.
        super.handleMessage(msg);
        if (msg.what == 1111) {
            owner.scheduleHeartbeat(true);
        }

    }
}
