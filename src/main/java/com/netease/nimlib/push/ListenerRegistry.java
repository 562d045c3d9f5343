/*
 * Keeps one process-wide list of BizListener objects that synchronized static methods add to,
 * remove from, replace or clear. After each change they call IpcChannel.notifyListeners, except
 * when clearing a registry that is already empty.
 */
package com.netease.nimlib.push;

import com.netease.nimlib.biz.BizListener;
import com.netease.nimlib.ipc.IpcChannel;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {

    /**
     * Null, not an empty list, means nothing is registered, and removeListeners restores null once
     * the list empties. getListeners returns this live list without taking the lock.
     */
    private static ArrayList<BizListener> listeners = null;

    public static ArrayList<BizListener> getListeners() {
        return listeners;
    }

    public synchronized static void registerListeners(List<? extends BizListener> incomingListeners) {
        if (incomingListeners == null) {
            return;
        }
        // Removing before adding means a listener that is registered again moves to the end
        // instead of being listed twice. For example, [A, B] plus [A] becomes [B, A].
        removeListeners(incomingListeners);
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.addAll(incomingListeners);
        notifyListenersChanged();
    }

    public synchronized static void unregisterListeners(List<? extends BizListener> outgoingListeners) {
        if (outgoingListeners == null) {
            return;
        }
        removeListeners(outgoingListeners);
        notifyListenersChanged();
    }

    // remove listeners that already registered
    private synchronized static void removeListeners(List<? extends BizListener> incomingListeners) {
        if (listeners == null) {
            return;
        }
        listeners.removeAll(incomingListeners);
        if (listeners.size() == 0) {
            listeners = null;
        }
    }

    public synchronized static void setListeners(ArrayList<BizListener> listeners) {
        ListenerRegistry.listeners = listeners;
        notifyListenersChanged();
    }

    public synchronized static void clearListeners() {
        // A clear on a null or empty list sends no notification.
        final boolean needNotify = listeners != null && listeners.size() > 0;
        listeners = null;
        if (needNotify) {
            notifyListenersChanged();
        }
    }

    private static void notifyListenersChanged() {
        IpcChannel.notifyListeners();
    }
}
