/*
 * Suspend lambda that fetches an anchor's round stats through LiveRoomApi.getAnchorRounds and,
 * when the response succeeds, posts its data to the holder's loadError live data. Every exception
 * ends the task with Unit and posts nothing, whether it comes from building the API, from the call
 * or from a failed resume.
 */
package lat;

import app.network9.ApiResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import live.room.api.LiveRoomApi;
import app.net9.ApiServiceFactory;

public final class FetchUserInfoTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String query;
    public final UserInfoHolder holder;

    public FetchUserInfoTask(String query, UserInfoHolder holder, Continuation<? super FetchUserInfoTask> continuation) {
        super(2, (Continuation) continuation);
        this.query = query;
        this.holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchUserInfoTask(query, holder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((FetchUserInfoTask) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Exception e;
        // Label 1 means the API call suspended and this is its resume, with the response in o. Any
        // other nonzero label throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                int i = 47 - 2 % 47;
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            try {
                ResultKt.throwOnFailure(o);
            } catch (Exception e1) {
                e = e1;
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(o);
            try {
                LiveRoomApi api = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
                String query = this.query;
                // label is set before the call, so a suspended call resumes into the label 1
                // branch.
                this.label = 1;
                o = api.getAnchorRounds(query, this);
                if (o == suspended) {
                    return suspended;
                }
            } catch (Exception e1) {
                e = e1;
                return Unit.INSTANCE;
            }
        }
        try {
            ApiResponse response = (ApiResponse) o;
            // postValue lets the value be set from whatever thread resumes the coroutine. An
            // unsuccessful response posts nothing.
            if (response.isSuccess()) {
                ((androidx.lifecycle.MutableLiveData) holder.loadError).postValue(response.getData());
            }
        } catch (Exception e1) {
            e = e1;
        }
        return Unit.INSTANCE;
    }
}
