/*
 * Suspend lambda that delivers a loaded page to the callback as true plus the RefreshInfo.
 * UserListLoader creates it with the response data and runs it on the main dispatcher before
 * saving any user, so the callback sees the data before the users are stored through
 * UserRepository.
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

public final class SuccessNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<Boolean, RefreshInfo<UserInfo>, Unit> callback;
    /**
     * Non-null when built by UserListLoader, which only creates this after checking the response
     * data for null.
     */
    public final RefreshInfo<UserInfo> info;

    public SuccessNotifier(Function2<? super Boolean, ? super RefreshInfo<UserInfo>, Unit> callbackParam, RefreshInfo<UserInfo> info, Continuation<? super SuccessNotifier> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function2<Boolean, RefreshInfo<UserInfo>, Unit>) (Function2) callbackParam;
        this.info = info;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy keeps both the callback and the info; the value argument is dropped.
        return (Continuation<Unit>) (Continuation) new SuccessNotifier(this.callback, this.info, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuccessNotifier)(Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Function2<Boolean, RefreshInfo<UserInfo>, Unit> localCallback = this.callback;
        if (localCallback != null) {
            Boolean the = (Boolean) true;
            ((Function2) localCallback).invoke(the, this.info);
            return Unit.INSTANCE;
        }
        // Returned only when the callback is null; withContext hands this null back to the loader,
        // which does not use it.
        return null;
    }
}
