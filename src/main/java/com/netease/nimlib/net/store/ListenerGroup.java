/*
 * Fans transfer progress and completion callbacks out to a list of TransferListeners, and records
 * that the transfer finished once a success, failure or cancel callback has been forwarded to
 * every listener. Every method synchronizes on the group, so a listener added while a callback is
 * being dispatched waits until that dispatch ends.
 */
package com.netease.nimlib.net.store;

import java.util.ArrayList;
import java.util.List;

public abstract class ListenerGroup implements TransferListener {

    private final List<TransferListener> listeners = new ArrayList<>();
    
    /**
     * Set only by markDone and never reset, so once a terminal callback has run, isDone stays true
     * for the life of the group.
     */
    private boolean done = false;

    public ListenerGroup(TransferListener listener) {
        addListener(listener);
    }

    public synchronized void addListener(TransferListener listener) {
        listeners.add(listener);
    }

    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized void onProgress(Object tag, long count, long total) {
        for (TransferListener listener : listeners) {
            listener.onProgress(tag, count, total);
        }
    }

    @Override
    public synchronized void onSuccess(Object tag, String url) {
        for (TransferListener listener : listeners) {
            listener.onSuccess(tag, url);
        }
        markDone();
    }

    @Override
    public synchronized void onFailure(Object tag, int code, String message) {
        for (TransferListener listener : listeners) {
            listener.onFailure(tag, code, message);
        }
        markDone();
    }

    @Override
    public synchronized void onCancel(Object tag) {
        for (TransferListener listener : listeners) {
            listener.onCancel(tag);
        }
        markDone();
    }

    public synchronized void markDone() {
        done = true;
    }
}
