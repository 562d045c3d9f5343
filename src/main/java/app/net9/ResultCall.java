package app.net9;

import app.net.retrofit.Call;
import app.net.retrofit.CallResponse;
import app.net.retrofit.Callback;

import app.network9.ApiResponse;

import okhttp3.Request;

/**
 * Wraps a call returning ApiResponse so callers receive Result values; only asynchronous use is
 * supported.
 */
public final class ResultCall implements Call<Result<?>> {

    public final Call<ApiResponse<?>> delegate;
    public final Class<?> rawType;

    public ResultCall(Call<ApiResponse<?>> delegate, Class<?> rawType) {
        this.delegate = delegate;
        this.rawType = rawType;
    }

    @Override
    public final void cancel() {
        delegate.cancel();
    }

    @Override
    public final void enqueue(Callback<Result<?>> callback) {
        // ResultCallback converts each ApiResponse outcome to a Result using rawType.
        ResultCallback resultCallback = new ResultCallback(this, callback, rawType);
        delegate.enqueue(resultCallback);
    }

    @Override
    public final CallResponse<Result<?>> execute() {
        int split = 32 - 2 % 32;
        String head = "sponseCall not support executeRe".substring(0, split);
        String message = "sponseCall not support executeRe".substring(split, 32).concat(head);
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public final Request request() {
        return delegate.request();
    }

    @Override
    public final Call<Result<?>> clone() {
        return new ResultCall(delegate.clone(), rawType);
    }
}
