// Stand-in for com.netease.nimlib.net.nos.upload.ListenerGroup of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// An upload's callback that forwards every event to all the callbacks that joined the upload, in
// the order they joined; success, failure or cancel marks the group done.
package com.netease.nimlib.net.nos.upload;

import java.util.ArrayList;
import java.util.List;

public class ListenerGroup extends ResponseCallback {

    private final List<ResponseCallback> listeners = new ArrayList<>();

    private boolean done;

    public ListenerGroup() {
    }

    public ListenerGroup(ResponseCallback callback) {
        addListener(callback);
    }

    public synchronized void addListener(ResponseCallback callback) {
        if (callback != null) {
            listeners.add(callback);
        }
    }

    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized void onProgress(Object payload, long uploadedSize, long totalSize) {
        for (ResponseCallback listener : listeners) {
            listener.onProgress(payload, uploadedSize, totalSize);
        }
    }

    @Override
    public synchronized void onSuccess(Object payload, String responseMsg) {
        for (ResponseCallback listener : listeners) {
            listener.onSuccess(payload, responseMsg);
        }
        markDone();
    }

    @Override
    public synchronized void onFailure(Object payload, int code, String responseMsg) {
        for (ResponseCallback listener : listeners) {
            listener.onFailure(payload, code, responseMsg);
        }
        markDone();
    }

    @Override
    public synchronized void onCancel(Object payload) {
        for (ResponseCallback listener : listeners) {
            listener.onCancel(payload);
        }
        markDone();
    }

    public synchronized void markDone() {
        done = true;
    }
}
