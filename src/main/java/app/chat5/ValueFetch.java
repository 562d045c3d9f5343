/*
 * Runs a one-argument coroutine body, the block that ChatDetailLoader retries, which gets the
 * UserQueryApi from StorageHolder.storage and returns the result of fetchFreeTimesStatus.
 */
package app.chat5;

import app.storage5.StorageHolder;
import app.storage5.UserQueryApi;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

public final class ValueFetch extends SuspendLambda implements Function1<Object, Object> {
    public int state;

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation2) {
        // invoke always goes through create, so each call runs on a fresh instance starting at
        // state 0. Repeated invocations therefore share no state.
        return (Continuation<Unit>) (Continuation) new ValueFetch(1, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ValueFetch) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                UserQueryApi userQueryApi = StorageHolder.storage.getValue();
                state = 1;
                // Returns either the fetched value or COROUTINE_SUSPENDED directly. With the
                // marker, the value later arrives in case 1 and is returned unchanged.
                return userQueryApi.fetchFreeTimesStatus(this);
            case 1:
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
    }

    public ValueFetch(int i, Continuation continuation2) {
        super(i, continuation2);
    }
}
