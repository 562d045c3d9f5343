package app.player.audio;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The worker thread of one player component and the handler that posts onto it; both are null
 * until Flag.Companion.prepareThread starts the thread.
 */
public final class CallAnimHost {
    public HandlerThread thread;
    public Handler handler;
}
