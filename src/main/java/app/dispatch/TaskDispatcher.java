package app.dispatch;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import codeless.CodelessEventHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import delivery.DeliveryRequest;
import events.AppEvent;
import events.EventKey;
import events.EventLogger;
import events.EventQueue;
import events.EventQueueWorker;
import messaging.MessageReceiver;
import outgoing.OutgoingMessage;
import app.core.contract.ResultCallback;
import textarray.TextArrayConfig;
import textarray.TextArrayReceiver;

/**
 * Runs one of several small tasks on its two arguments, selected by {@link #kind}.
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object arg;
    public final Object arg2;

    /**
     * Each kind below casts arg and arg2 to fixed types, so a caller must pass the pair that
     * matches the kind or the cast throws ClassCastException.
     */
    public TaskDispatcher(int kind, Object arg, Object arg2) {
        this.kind = kind;
        this.arg = arg;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CameraController camera = (CameraController) arg;
                Collection useCases = (Collection) arg2;
                CameraLock lock = camera.cameraLock;
                // The lock is read before attaching so that it is released in finally even when
                // attachUseCases throws.
                try {
                    camera.attachUseCases(useCases);
                } finally {
                    lock.release();
                }
                return;
            }
            case 1: {
                TextArrayReceiver receiver = (TextArrayReceiver) arg;
                String[] values = (String[]) arg2;
                int mode = TextArrayConfig.mode;
                String[] copy = Arrays.copyOf(values, values.length);
                // This case always throws a NullPointerException after copying the array, so no
                // caller can get a normal return from kind 1.
                throw null;
            }
            case 2: {
                EventKey key = (EventKey) arg;
                AppEvent event = (AppEvent) arg2;
                String tag = EventQueue.TAG;
                // Once EventQueue is on the crash list, events for this kind are dropped without
                // being queued.
                if (!CrashShieldHandler.isObjectCrashing(EventQueue.class)) {
                    try {
                        EventQueueWorker.addEvent(key, event);
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, EventQueue.class);
                    }
                }
                return;
            }
            case 3: {
                String eventName = (String) arg;
                Bundle params = (Bundle) arg2;
                CodelessEventHandler handler = CodelessEventHandler.INSTANCE;
                if (!CrashShieldHandler.isObjectCrashing(CodelessEventHandler.class)) {
                    try {
                        Context context = FacebookSdk.getApplicationContext();
                        // The logger is built with the application context, so it does not hold on
                        // to any activity.
                        new EventLogger(context, null).logEvent(eventName, params);
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, CodelessEventHandler.class);
                    }
                }
                return;
            }
            case 5: {
                DeliveryRequest request = (DeliveryRequest) arg;
                OutgoingMessage message = (OutgoingMessage) arg2;
                MessageReceiver messageReceiver = (MessageReceiver) request.receiver;
                // The receiver is checked both before and after binding, because it can close
                // while the message is being bound; a closed receiver gets nothing.
                if (!messageReceiver.isClosed()) {
                    message.bind(request.header.value, request.payload);
                    if (!messageReceiver.isClosed()) {
                        messageReceiver.getSink().accept(message);
                    }
                }
                return;
            }
            // Every kind other than 0 to 5 lands here and reports success with Boolean.TRUE and
            // the result list.
            default: {
                ResultCallback callback = (ResultCallback) arg;
                List results = (List) arg2;
                callback.invoke(Boolean.TRUE, results);
                return;
            }
        }
    }
}
