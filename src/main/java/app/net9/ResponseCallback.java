/*
 * Retrofit callback that resumes the continuation created in ApiCallFlow, either with the
 * ApiResponse data on success or with a Result.Failure holding a NetException or the network
 * error; each path calls resumeWith once.
 */
package app.net9;

import com.jalsazo.lib.frame.network.model.NetException;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import retrofit2.Call;

import retrofit2.Callback;

import app.network9.ApiResponse;

import kotlin.coroutines.Continuation;

import okhttp3.Response;
import kotlin.Result;

public final class ResponseCallback implements Callback<ApiResponse<Object>> {

    public final CancellableContinuation<Object> continuation;

    public ResponseCallback(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onResponse(Call<ApiResponse<Object>> call, retrofit2.Response<ApiResponse<Object>> response) {
        Response rawResponse = response.raw();
        boolean successful = rawResponse.isSuccessful();
        Continuation continuation = this.continuation;
        // A non-2xx HTTP status fails with the HTTP code as text without reading the body; for
        // example, 404 becomes NetException("404", message).
        if (!successful) {
            String code = String.valueOf(rawResponse.code());
            String message = rawResponse.message();
            NetException e = new NetException(code, message);
            continuation.resumeWith(new Result.Failure(e));
        } else {
            ApiResponse apiResponse = (ApiResponse) response.body();
            String msg = null;
            if (apiResponse != null && apiResponse.isSuccess()) {
                // Passing the data itself is a successful resume, since a Kotlin Result that is
                // not a Result.Failure is stored as the bare value; null data resumes with null.
                continuation.resumeWith(apiResponse != null ? apiResponse.getData() : null);
            } else {
                String status;
                // Integer.toString never returns null, so "0" is used only when the body is
                // missing, and then msg also stays null.
                if (apiResponse == null || (status = Integer.valueOf(apiResponse.getStatus()).toString()) == null) {
                    status = "0";
                }
                if (apiResponse != null) {
                    msg = apiResponse.getMsg();
                }
                NetException e = new NetException(status, msg);
                continuation.resumeWith(new Result.Failure(e));
            }
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse<Object>> call, Throwable e) {
        Result.Failure failure = new Result.Failure(e);
        continuation.resumeWith(failure);
    }
}
