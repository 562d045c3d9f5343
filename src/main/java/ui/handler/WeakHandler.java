/*
 * A main-looper Handler that forwards each message to a callback only while its owner object is
 * still reachable. The owner is held through a WeakReference, so queued messages do not keep it
 * alive.
 */
package ui.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.lang.ref.WeakReference;

public final class WeakHandler<T> extends Handler {
    public final Function1<Message, Unit> callback;
    public final WeakReference<T> ownerRef;

    public WeakHandler(Function1<Message, Unit> messageCallback, T t) {
        // Bound to the main looper, so the callback always runs on the main thread, whichever
        // thread built the handler.
        super(Looper.getMainLooper());
        this.callback = messageCallback;
        // The callback itself is held strongly; if it captures the owner, the weak reference no
        // longer lets the owner be collected.
        this.ownerRef = new WeakReference<>(t);
    }

    @Override
    public final void handleMessage(Message msg) {
        // Messages are dropped once the owner has been collected
        if (this.ownerRef.get() != null) {
            this.callback.invoke(msg);
        }
    }
}
