package app.util.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

//this class stores a weak reference of the given object and handles messages that sent to it (this class is a handler instance as well).
public final class WeakHandler<T> extends Handler {

    public final Function1<Message, Unit> callback;
    public final WeakReference<T> target;

    /**
     * Creates a new instance
     *
     * @param callback  the callback to be triggered for newly handled message
     * @param target    the object instance to use it as a weak reference
     */

    public WeakHandler(Function1<? super Message, Unit> callback, T target) {
        // Messages are always handled on the main thread, whatever thread sends them.
        super(Looper.getMainLooper());
        this.callback = (Function1)callback;
        this.target = new WeakReference(target);
    }

    @Override
    public final void handleMessage(Message message) {
        // Once the target has been collected, messages are dropped silently instead of being
        // passed to the callback.
        if (this.target.get() != null) {
            this.callback.invoke(message);
        }
    }

}
