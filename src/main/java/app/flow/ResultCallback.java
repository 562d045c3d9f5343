/*
 * Retrofit callback that completes the continuation NetworkResultFlow suspends on, either with the
 * data of a successful ResultHolder or with a failure. Each branch resumes once and then returns,
 * so only one outcome is delivered per callback.
 */
package app.flow;

import com.jalsazo.lib.frame.network.model.NetException;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;


import retrofit2.Call;
import retrofit2.Callback;

import app.result.ResultHolder;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import okhttp3.Response;

public final class ResultCallback implements Callback<ResultHolder<Object>> {
    public final CancellableContinuation continuation;

    public ResultCallback(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onResponse(Call<ResultHolder<Object>> call2, retrofit2.Response<ResultHolder<Object>> apiResponse) {
        Continuation continuation2 = this.continuation;
        Response response = apiResponse.raw();
        // A status outside 200..299 fails with NetException carrying the code as text and the HTTP
        // message.
        if (!response.isSuccessful()) {
            continuation2.resumeWith(new Result.Failure(new NetException(String.valueOf(response.code()), response.message())));
            return;
        }
        ResultHolder resultHolder = (ResultHolder) apiResponse.body();
        // A null body or unsuccessful holder fails with the holder's status, or "0" when there is
        // none, and its message.
        if (resultHolder == null || !resultHolder.isSuccess()) {
            String str = "0";
            Integer status = resultHolder == null ? null : resultHolder.getStatus();
            continuation2.resumeWith(new Result.Failure(new NetException(status == null ? str : String.valueOf(status.intValue()), resultHolder == null ? null : resultHolder.getMsg())));
            return;
        }
        // Success resumes with only the data, which NetworkResultFlow emits.
        continuation2.resumeWith(resultHolder.getData());
    }

    @Override
    public final void onFailure(Call<ResultHolder<Object>> call, Throwable th) {
        // Transport errors are passed on unchanged as the failure.
        this.continuation.resumeWith(new Result.Failure(th));
    }
}
