/*
 * Wraps one call to recallRecommendedLive, on a LiveRoomApi built by ApiServiceFactory.create2
 * with both flags true, as a two-argument suspend lambda that carries requestParam. invoke makes a
 * fresh instance through create and runs invokeSuspend on it. The label field records whether the
 * call has not started yet (0) or has resumed with its result (1). The API result is returned
 * unchanged, or the suspended marker is passed up while the call is still pending.
 */
package app.liveroom.fetch;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.net9.ApiServiceFactory;

import live.room.api.LiveRoomApi;

public final class FetchRoomDetail extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 on first entry; set to 1 before the API call, so a resumption takes the else branch.
     */
    public int label;
    public final String requestParam;

    public FetchRoomDetail(String str, Continuation<? super FetchRoomDetail> continuation) {
        super(2, (Continuation) continuation);
        this.requestParam = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchRoomDetail(this.requestParam, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((FetchRoomDetail) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // On first entry obj is the Unit start value; throwOnFailure throws only if it holds a
            // failure.
            ResultKt.throwOnFailure(obj);
            LiveRoomApi liveRoomApi = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
            // The label must be set before the call: if the call suspends, this method is resumed
            // with label 1 and the call's result in obj.
            this.label = 1;
            obj = liveRoomApi.recallRecommendedLive(this.requestParam, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - (2 % 47));
            throw new IllegalStateException(((47 - (2 % 47) >= 47 ? substring : "ll to 'resume' before 'invoke' with coroutineca".substring(47 - (2 % 47), 47)) + substring).toString());
        } else {
            // Resumed after the call: obj is the API result, or a failure that throwOnFailure
            // rethrows.
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
