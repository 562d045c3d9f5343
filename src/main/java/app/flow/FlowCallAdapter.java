/*
 * Retrofit call adapter that turns a call returning ResultHolder into a cold Flow of its data.
 * adapt chooses the blocking ExecuteFlow body moved onto the given dispatcher, or the
 * callback-based NetworkResultFlow body when the dispatcher is null.
 */
package app.flow;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Call;
import retrofit2.CallAdapter;

import app.result.ResultHolder;

import java.lang.reflect.Type;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowCallAdapter<D> implements CallAdapter<ResultHolder<D>, Flow<?>> {
    public final CoroutineDispatcher dispatcher;
    /**
     * Given to Retrofit as the body type to convert; the constructor only accepts a
     * ParameterizedTypeImpl.
     */
    public final Type responseType;

    public FlowCallAdapter(ParameterizedTypeImpl parameterizedTypeImpl, CoroutineDispatcher coroutineDispatcher) {
        this.responseType = parameterizedTypeImpl;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final Flow<?> adapt(Call<ResultHolder<D>> call) {
        Flow flow;
        CoroutineDispatcher coroutineDispatcher = this.dispatcher;
        // With a dispatcher the call runs synchronously on it, otherwise it is enqueued
        if (coroutineDispatcher != null) {
            // The null continuation is never used: each collection goes through create, which
            // builds a copy with the real one.
            flow = FlowKt.flowOn(FlowKt.flow(new ExecuteFlow((Call) call, null)), coroutineDispatcher);
        } else {
            flow = FlowKt.flow(new NetworkResultFlow((Call) call, null));
        }
        return flow;
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }
}
