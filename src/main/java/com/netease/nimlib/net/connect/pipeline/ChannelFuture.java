/*
 * Holds the outcome of one asynchronous channel operation and calls registered CompletionListeners
 * on the channel's event loop once it finishes. The future counts as done when either result or
 * cause is set. setSuccess, setFailure and cancel fill those fields and then notify every
 * listener, inline when already on the loop and through a posted task otherwise. A listener added
 * after completion is notified for itself by addListener.
 */
package com.netease.nimlib.net.connect.pipeline;

import app.callbacks.ImageDiscardingListener;
import app.thumbnail.CommonUtils;

import com.netease.nimlib.net.connect.EventLoop;
import com.netease.nimlib.net.transport.error.ChannelErrors;

import java.util.ArrayList;
import java.util.List;

public class ChannelFuture {

    /**
     * These are identity markers. SUCCESS stands in for a null success result so that isDone still
     * sees a value, and isSuccess and isCancelled compare against CANCELLED by reference.
     */
    private static final FutureSentinel SUCCESS =
            new FutureSentinel("CCESSSU".substring(5, 7).concat("CCESSSU".substring(0, 5)));
    private static final FutureSentinel CANCELLED =
            new FutureSentinel("NCELEDCA".substring(6, 8).concat("NCELEDCA".substring(0, 6)));


    private ChannelContext channelContext;
    private EventLoop eventLoop;

    private Object result;
    private Throwable cause;

    private List<CompletionListener> listeners;

    public ChannelFuture(ChannelContext channelContext) {
        this.channelContext = channelContext;
        // The event loop is read from the context's pipeline at construction, so the context must
        // already return a pipeline.
        eventLoop = channelContext.getPipeline()
                .getEventLoop();
    }

    public ChannelContext getContext() {
        return channelContext;
    }

    public void clearListeners() {
        if (listeners != null) {
            synchronized (ChannelFuture.this) {
                listeners.clear();
            }
        }
    }

    public boolean cancel() {
        if (isDone()) {
            return false;
        }

        // isDone is rechecked under the lock, so when two cancel calls race only one sets
        // CANCELLED, notifies and returns true.
        synchronized (ChannelFuture.this) {
            if (isDone()) {
                return false;
            }
            result = CANCELLED;
        }

        scheduleNotify();
        return true;
    }

    /**
     * Listeners always run on the event loop: directly when the caller is already on it, otherwise
     * through a task posted with ChannelErrors.executeSafely.
     */
    private void scheduleNotify() {
        if (eventLoop.inEventLoop()) {
            notifyListeners();
        } else {
            ChannelErrors.executeSafely(eventLoop, new Runnable() {
                @Override
                public void run() {
                    notifyFromTask(ChannelFuture.this);
                }
            });
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(CommonUtils.decrypt("annelFuture{Ch"));
        ImageDiscardingListener.append(builder, super.toString(), "result=, ");
        return builder.append(result)
                .append(CommonUtils.decrypt("cause=, "))
                .append(cause)
                .append('}')
                .toString();
    }

    private void notifyListeners() {
        if (listeners == null) {
            return;
        }

        for (CompletionListener listener : listeners) {
            listener.onComplete(ChannelFuture.this);
        }
    }

    public static void notifyFromTask(ChannelFuture channelFuture) {
        channelFuture.notifyListeners();
    }

    public void addListener(CompletionListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        // A listener that is already registered is ignored, so it is never added or notified twice
        // through this path.
        if (listeners.contains(listener)) {
            return;
        }

        synchronized (ChannelFuture.this) {
            listeners.add(listener);
        }

        // This covers a listener attached after completion, which the earlier notification pass
        // could not have reached.
        notifyListenerIfDone(listener);
    }

    private void notifyListenerIfDone(final CompletionListener listener) {
        if (!isDone()) {
            return;
        }

        if (eventLoop.inEventLoop()) {
            listener.onComplete(ChannelFuture.this);
        } else {
            ChannelErrors.executeSafely(eventLoop, new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(ChannelFuture.this);
                }
            });
        }
    }

    public void setSuccess(Object result) {
        // setSuccess clears any earlier cause, while setFailure leaves result untouched, so a
        // failure after a success makes isSuccess false.
        this.result = result == null ? SUCCESS : result;
        cause = null;

        scheduleNotify();
    }

    public void setFailure(Throwable cause) {
        this.cause = cause;

        scheduleNotify();
    }

    public Throwable getCause() {
        return cause;
    }

    public boolean isDone() {
        return result != null || cause != null;
    }

    public boolean isSuccess() {
        return cause == null && result != CANCELLED;
    }

    public boolean isCancelled() {
        return result == CANCELLED;
    }

    /**
     * A marker value whose toString joins a fixed prefix with the description given at
     * construction.
     */
    public static final class FutureSentinel {

        String description;

        public FutureSentinel(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            return "annelFutureResult Ch".substring(18, 20).concat("annelFutureResult Ch".substring(0, 18))
                    + description;
        }
    }
}
