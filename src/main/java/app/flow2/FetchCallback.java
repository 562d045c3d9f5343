/*
 * Turns a Retrofit callback into the resumption of a suspended coroutine. A 2xx HTTP response
 * whose ApiResponse body reports success resumes it with the body's data. A transport failure, a
 * non-2xx code, a null body or an unsuccessful ApiResponse resumes it with an exception instead.
 * FlowFetcher creates the continuation and passes it in before it enqueues the call.
 */
package app.flow2;

import com.jalsazo.lib.nettier.okhttp.NetException;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Result;

import retrofit2.Call;
import retrofit2.Callback;
import app.response.ApiResponse;

import okhttp3.Response;

public final class FetchCallback implements Callback<ApiResponse<Object>> {
  public final CancellableContinuation<Object> continuation;

  public FetchCallback(CancellableContinuationImpl continuation) {
    this.continuation = continuation;
  }

  @Override
  public final void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
    // Wrapping t in Result.Failure makes the suspended caller see t thrown.
    this.continuation.resumeWith(new Result.Failure(t));
  }

  @Override
  public final void onResponse(Call<ApiResponse<Object>> call, retrofit2.Response<ApiResponse<Object>> response) {
    Response rawResponse = response.raw();
    if (rawResponse.isSuccessful()) {
      ApiResponse apiResponse = response.body();
      if (apiResponse == null || !apiResponse.isSuccess()) {
        String status;
        if (apiResponse != null) {
          status = Integer.valueOf(apiResponse.getStatus()).toString();
        } else {
          status = null;
        }

        // A null body gives code "0" and a null message; a body with status 500 gives "500" and
        // its own msg.
        String code = status != null ? status : Integer.valueOf(0).toString();
        NetException error = new NetException(code, apiResponse != null ? apiResponse.getMsg() : null);
        this.continuation.resumeWith(new Result.Failure(error));
      } else {
        this.continuation.resumeWith(apiResponse != null ? apiResponse.getData() : null);
      }
    } else {
      // A non-2xx response uses the HTTP code and reason phrase, so a 404 gives
      // NetException("404", message).
      NetException error = new NetException(String.valueOf(rawResponse.code()), rawResponse.message());
      this.continuation.resumeWith(new Result.Failure(error));
    }

  }
}
