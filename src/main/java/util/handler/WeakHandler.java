/*
 * Handler that keeps its owner only weakly and passes each delivered message to a Kotlin callback
 * while the owner is still reachable.
 */
package util.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.lang.ref.WeakReference;

public final class WeakHandler<T> extends Handler {
    public final Function1<Message, Unit> callback;
    public final WeakReference<T> owner;

    public WeakHandler(Function1<Message, Unit> callback, T owner) {
        // Uses this thread's Looper, or the main Looper when the thread has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.callback = callback;
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        // Messages are dropped once the owner has been collected
        if (owner.get() != null) {
            // Posted Runnables run here instead of reaching handleMessage.
            super.dispatchMessage(msg);
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        // A null callback drops the message.
        if (callback != null) {
            callback.invoke(msg);
        }
    }
}
