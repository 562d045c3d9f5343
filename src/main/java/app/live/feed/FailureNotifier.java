/*
 * Suspend lambda that tells the callback a feed response was not successful, passing false and no
 * data. UserListLoader runs it on the main dispatcher when the API response reports failure; its
 * return value then becomes that loader's final result, which there only matters for the
 * Result.Failure check.
 */
package app.live.feed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class FailureNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<Boolean, RefreshInfo<UserInfo>, Unit> callback;

    public FailureNotifier(Function2<? super Boolean, ? super RefreshInfo<UserInfo>, Unit> callbackParam, Continuation<? super FailureNotifier> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function2<Boolean, RefreshInfo<UserInfo>, Unit>) (Function2) callbackParam;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FailureNotifier(this.callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope, so invoke only builds a copy tied to the completion and runs
        // the body once with Unit.
        return ((FailureNotifier)(Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; the body never suspends, so in practice
        // this sees Unit.
        ResultKt.throwOnFailure(result);
        Function2<Boolean, RefreshInfo<UserInfo>, Unit> localCallback = this.callback;
        if (localCallback != null) {
            Boolean the = (Boolean) false;
            ((Function2) localCallback).invoke(the, null);
            return Unit.INSTANCE;
        }
        // Null rather than Unit when no callback is set; the loader treats both as a non-failure.
        return null;
    }
}
