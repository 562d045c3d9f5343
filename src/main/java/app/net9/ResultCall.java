/*
 * Call wrapper that forwards everything to the underlying ApiResponse call and, in enqueue, routes
 * the result through ResultCallback together with this call and rawType. Only asynchronous use
 * works: execute always throws UnsupportedOperationException.
 */
package app.net9;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import app.network9.ApiResponse;

import okhttp3.Request;
import okio.Timeout;

public final class ResultCall implements Call<ApiResult<?>> {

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
    public final void enqueue(Callback<ApiResult<?>> callback) {
        // ResultCallback receives this wrapper rather than the delegate, along with the caller's
        // callback and rawType.
        ResultCallback resultCallback = new ResultCallback(this, callback, rawType);
        delegate.enqueue(resultCallback);
    }

    @Override
    public final Response<ApiResult<?>> execute() {
        int split = 32 - 2 % 32;
        String head = "sponseCall not support executeRe".substring(0, split);
        String message = "sponseCall not support executeRe".substring(split, 32).concat(head);
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean isExecuted() {
        return delegate.isExecuted();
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
    public final Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public final Call<ApiResult<?>> clone() {
        // Cloning clones the delegate, so the copy can be enqueued again with the same rawType,
        // since a Retrofit call can run only once.
        return new ResultCall(delegate.clone(), rawType);
    }
}
