package app.chat5;

import app.storage5.StorageHolder;
import app.storage5.UserQueryApi;

import continuations.Continuation2;

import stdlib.ResultKt;
import stdlib.Unit;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import functions.Function1;

/**
 * One fetch attempt for the free-times status, created fresh for every retry through create.
 */
public final class ValueFetch extends SuspendLambda implements Function1 {
    public int state;

    @Override
    public final Continuation2<Unit> create(Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new ValueFetch(1, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ValueFetch) (Object) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                UserQueryApi userQueryApi = (UserQueryApi) StorageHolder.storage.getValue();
                state = 1;
                // The call's result is returned directly; when it suspends, the coroutine
                // machinery resumes in case 1, which returns the delivered value.
                return userQueryApi.fetchFreeTimesStatus(this);
            case 1:
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
    }

    public ValueFetch(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }
}
