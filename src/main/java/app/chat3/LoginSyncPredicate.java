/*
 * Suspend predicate passed to Flow.first by LoginSyncObserverCoroutine. Each call gets a fresh
 * instance through create, which holds the emitted status, and the predicate returns true only for
 * SYNC_COMPLETED.
 */
package app.chat3;

import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LoginSyncPredicate extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create to the status under test and read once in invokeSuspend.
     */
    public Object status;

    public LoginSyncPredicate(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        LoginSyncPredicate loginSyncPredicate = new LoginSyncPredicate(2, completion);
        loginSyncPredicate.status = obj;
        return (Continuation<Unit>) (Continuation) loginSyncPredicate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoginSyncPredicate) (Object) create((LoginSyncStatus) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object jsonStr) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(jsonStr);

        // It returns a boxed Boolean without suspending, so first() gets each answer directly.
        return ((LoginSyncStatus) this.status) == LoginSyncStatus.SYNC_COMPLETED;
    }
}
