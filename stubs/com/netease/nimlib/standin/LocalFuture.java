// Part of the NIM IM SDK stand-in (no registry serves the SDK): the future that the in-memory
// services hand back. The callback runs on the main thread, as the SDK's do, once the result is
// there and a callback is set.
package com.netease.nimlib.standin;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

public final class LocalFuture<T> implements AbortableFuture<T> {
    private static final int PENDING = 0, SUCCESS = 1, FAILED = 2, THREW = 3;

    private int state = PENDING;
    private T result;
    private int code;
    private Throwable exception;
    private RequestCallback<T> callback;
    private boolean aborted;

    public static <T> LocalFuture<T> succeeded(T result) {
        LocalFuture<T> f = new LocalFuture<>();
        f.succeed(result);
        return f;
    }

    public static <T> LocalFuture<T> failed(int code) {
        LocalFuture<T> f = new LocalFuture<>();
        f.fail(code);
        return f;
    }

    public static <T> LocalFuture<T> threw(Throwable exception) {
        LocalFuture<T> f = new LocalFuture<>();
        f.error(exception);
        return f;
    }

    public void succeed(T value) {
        finish(SUCCESS, value, LocalImServer.RES_SUCCESS, null);
    }

    public void fail(int failCode) {
        finish(FAILED, null, failCode, null);
    }

    public void error(Throwable t) {
        finish(THREW, null, LocalImServer.RES_EXCEPTION, t);
    }

    private void finish(int newState, T value, int resultCode, Throwable t) {
        RequestCallback<T> cb;
        synchronized (this) {
            if (state != PENDING) {
                return;
            }
            state = newState;
            result = value;
            code = resultCode;
            exception = t;
            cb = callback;
        }
        if (cb != null) {
            post(cb);
        }
    }

    @Override
    public void setCallback(RequestCallback<T> cb) {
        boolean done;
        synchronized (this) {
            callback = cb;
            done = state != PENDING;
        }
        if (done && cb != null) {
            post(cb);
        }
    }

    /** Drops the pending callback; a finished future can't be aborted. */
    @Override
    public synchronized boolean abort() {
        if (state != PENDING) {
            return false;
        }
        aborted = true;
        callback = null;
        return true;
    }

    public synchronized boolean isAborted() {
        return aborted;
    }

    private void post(RequestCallback<T> cb) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (aborted) {
                    return;
                }
            }
            if (state == SUCCESS) {
                cb.onSuccess(result);
            } else if (state == FAILED) {
                cb.onFailed(code);
            } else {
                cb.onException(exception);
            }
        });
    }
}
