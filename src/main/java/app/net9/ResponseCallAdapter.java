/*
 * Retrofit call adapter that hands back each Call wrapped in a ResultCall carrying rawType, while
 * responseType tells Retrofit which type to convert response bodies into.
 */
package app.net9;

import java.lang.reflect.Type;

import app.flow.ParameterizedTypeImpl;

import retrofit2.Call;
import retrofit2.CallAdapter;

import app.network9.ApiResponse;

public final class ResponseCallAdapter implements CallAdapter<ApiResponse<?>, Call<ApiResult<?>>> {

    public final Type responseType;
    public final Class<?> rawType;

    public ResponseCallAdapter(ParameterizedTypeImpl responseType, Class rawType) {
        this.responseType = responseType;
        this.rawType = rawType;
    }

    @Override
    public final Call<ApiResult<?>> adapt(Call<ApiResponse<?>> call) {
        // A new ResultCall is built per adapted call; rawType is passed through for
        // ResultCallback.
        return new ResultCall(call, rawType);
    }

    @Override
    public final Type responseType() {
        return responseType;
    }
}
