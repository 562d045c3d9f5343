/*
 * Loads the best users for a query as a resumable coroutine body. It calls
 * LiveRoomApi.getBestUsers, and when the ApiResponse is successful it posts the response data to
 * resultHolder.bestUsers. Unsuccessful responses are dropped, and exceptions from the call are
 * logged rather than rethrown. label 0 marks the first run, and label 1 marks the resume after the
 * call suspended.
 */
package lat;

import app.config13.Logger2;
import app.network9.ApiResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import live.room.api.LiveRoomApi;

public final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String query;
    public final UserInfoHolder resultHolder;

    public LoadDataCoroutine(final String query, final UserInfoHolder userInfoHolder, Continuation<? super LoadDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.query = query;
        resultHolder = userInfoHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new LoadDataCoroutine(this.query, resultHolder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDataCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Any other label is an invalid resume and throws IllegalStateException.
        if (label != 0 && label != 1) {
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head));
        }
        if (label == 0) {
            // This check sits outside the try, so a failure handed in on the first run propagates
            // instead of being logged.
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (label == 1) {
                // This check sits inside the try, so a failed network result delivered on resume
                // is caught and logged.
                ResultKt.throwOnFailure(obj);
            } else {
                LiveRoomApi liveRoomApi = app.net9.ApiServiceFactory.create2(LiveRoomApi.class, true, true);
                String str = this.query;
                // Set before the call so that a resume skips the request and reads the delivered
                // result.
                this.label = 1;
                obj = liveRoomApi.getBestUsers(str, this);
                if (obj == obj2) {
                    return obj2;
                }
            }
            ApiResponse tResponse = (ApiResponse) obj;
            if (tResponse.isSuccess()) {
                ((androidx.lifecycle.MutableLiveData) resultHolder.bestUsers).postValue(tResponse.getData());
            }
        } catch (Exception e) {
            String head = "s-logxh".substring(0, 5);
            // A null message is logged as the text "null" by String.valueOf.
            Logger2.logE("s-logxh".substring(5, 7).concat(head), String.valueOf(e.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
