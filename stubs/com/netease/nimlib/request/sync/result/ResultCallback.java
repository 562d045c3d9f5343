// Stand-in for com.netease.nimlib.request.sync.result.ResultCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the callback of a blocking request, which completes its result holder with the call's outcome.
package com.netease.nimlib.request.sync.result;

import com.netease.nimlib.sdk.RequestCallback;

public class ResultCallback<T> implements RequestCallback<T> {

    private final SyncResultHolder<T> resultHolder;

    public ResultCallback(SyncResultHolder<T> resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public void onSuccess(T result) {
        resultHolder.complete(200, result, null);
    }

    @Override
    public void onFailed(int code) {
        resultHolder.complete(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        resultHolder.complete(1000, null, exception);
    }
}
