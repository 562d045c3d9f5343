/*
 * Suspend lambda that reports a failed load by calling the stored callback with false and a null
 * RefreshInfo. UserListLoader runs it on the main dispatcher through withContext after its body
 * has ended in an exception, so the callback receives the failure on that dispatcher.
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

public final class ErrorNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Can be null in practice: invokeSuspend checks it and skips the call when it is null.
     */
    public final Function2<Boolean, RefreshInfo<UserInfo>, Unit> callback;

    public ErrorNotifier(Function2<? super Boolean, ? super RefreshInfo<UserInfo>, Unit> callbackParam, Continuation<? super ErrorNotifier> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function2<Boolean, RefreshInfo<UserInfo>, Unit>) (Function2) callbackParam;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ErrorNotifier(this.callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the given completion and runs its body at once with
        // Unit as the resume value; the scope argument is not stored.
        return ((ErrorNotifier)(Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Function2<Boolean, RefreshInfo<UserInfo>, Unit> localCallback = this.callback;
        if (localCallback != null) {
            Boolean the = (Boolean) false;
            ((Function2) localCallback).invoke(the, null);
        }
        // Unit is returned whether or not a callback was present, unlike FailureNotifier, which
        // returns null when its callback is null.
        return Unit.INSTANCE;
    }
}
