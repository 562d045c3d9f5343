// Stand-in for the NIM IM SDK's RequestCallbackWrapper (not served by any registry): a callback that
// takes every outcome in one method.
package com.netease.nimlib.sdk;

public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    /** code is 200 on success; exception is set only when the call threw. */
    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T result) {
        onResult(200, result, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(1000, null, exception);
    }
}
