package app.flow2;

import java.lang.reflect.Type;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import retrofit2.Call;
import retrofit2.CallAdapter;
import app.response.ApiResponse;

/**
 * Adapts a call into a cold Flow that emits one unwrapped data value, or fails, each time it is
 * collected.
 */
public final class FlowCallAdapter<D> implements CallAdapter<ApiResponse<D>, Flow<?>> {
  public final Type responseType;

  public FlowCallAdapter(ParameterizedTypeImpl responseType) {
    this.responseType = responseType;
  }

  @Override
  public final Type responseType() {
    return this.responseType;
  }

  @Override
  public final Flow<?> adapt(Call call) {
    // Each collection runs a fresh fetcher over a fresh copy of the call.
    return FlowKt.flow(new FlowFetcher(call, null));
  }
}
