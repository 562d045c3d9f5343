/*
 * Retrofit call adapter that turns each call returning ApiResponse into a Kotlin Flow whose block
 * is an ApiCallFlow.
 */
package app.net9;

import java.lang.reflect.Type;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.flow.ParameterizedTypeImpl;

import retrofit2.Call;
import retrofit2.CallAdapter;

import app.network9.ApiResponse;

public final class FlowCallAdapter<D> implements CallAdapter<ApiResponse<D>, Flow<?>> {

    /**
     * The type Retrofit uses to convert the response body. It is supplied as a
     * ParameterizedTypeImpl.
     */
    public final Type responseType;

    public FlowCallAdapter(ParameterizedTypeImpl responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Flow<?> adapt(Call<ApiResponse<D>> call) {
        // The raw cast drops the generic so ApiCallFlow can take the call. A flow built by
        // FlowKt.flow is cold, so nothing runs until it is collected.
        return FlowKt.flow(new ApiCallFlow((Call) call, null));
    }
}
