/*
 * Updates CachedFetcher.ConnectionState with one request's duration and response: the duration
 * joins a five-slot window for its route kind, the window's average is published once the window
 * is full, and a run of responses with net code 100002 is counted. Persistent and inconstant
 * routes keep separate windows, averages and run counters; any other route changes nothing.
 */
package app.network5;

import app.net6.HttpRequest;
import app.net6.RequestContext;
import app.net6.ServerResponse;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import message.ListJoiner;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.ArrayList;

public final class StatsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ HttpRequest request;
    public final /* synthetic */ CachedFetcher.ConnectionState state;
    public final /* synthetic */ long duration;
    public final /* synthetic */ ServerResponse response;

    public StatsUpdateCoroutine(HttpRequest httpRequest, CachedFetcher.ConnectionState connectionState, long j, ServerResponse serverResponse, Continuation<? super StatsUpdateCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.request = httpRequest;
        this.state = connectionState;
        this.duration = j;
        this.response = serverResponse;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new StatsUpdateCoroutine(request, state, duration, response, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create and runs it at once; the body never
        // suspends, so it returns Unit directly.
        return ((StatsUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RequestContext requestContext = request.getRouteInfo();
        // Keep the last five durations per route and publish their average
        if (requestContext == RequestContext.PERSISTENT) {
            // Dropping the oldest entry first keeps the window at five: [10,20,30,40,50] plus 60
            // becomes [20,30,40,50,60], whose sum of 200 gives an average of 40.
            if (state.requestTimes.size() >= 5) {
                state.requestTimes.remove(0);
            }
            ArrayList arrayList = state.requestTimes;
            Long requestTime = new Long(duration);
            arrayList.add(requestTime);
            // Until five durations have been collected, the published average keeps its previous
            // value.
            if (state.requestTimes.size() == 5) {
                state.consumeTime.set(ListJoiner.sum(state.requestTimes) / 5);
            }
            // Each net code 100002 lengthens the run; any other code resets a positive run to
            // zero.
            if (response.getNetCode() == 100002) {
                state.requestCount.getAndIncrement();
            } else if (state.requestCount.get() > 0) {
                state.requestCount.set(0);
            }
            // Only the persistent branch decrements this counter, the same one
            // CounterIncrementCoroutine increments.
            state.noResponseCount.getAndDecrement();
        } else if (requestContext == RequestContext.INCONSTANT) {
            if (state.responseTimes.size() >= 5) {
                state.responseTimes.remove(0);
            }
            ArrayList arrayList2 = state.responseTimes;
            Long requestTime2 = new Long(duration);
            arrayList2.add(requestTime2);
            if (state.responseTimes.size() == 5) {
                state.inconstantTime.set(ListJoiner.sum(state.responseTimes) / 5);
            }
            if (response.getNetCode() == 100002) {
                state.pendingCount.getAndIncrement();
            } else if (state.pendingCount.get() > 0) {
                state.pendingCount.set(0);
            }
        }
        return Unit.INSTANCE;
    }
}
