/*
 * Coroutine body that starts follow-list loading through FollowCache, choosing its path by the
 * first_request_follow preference. invoke builds a fresh instance through create and runs it with
 * Unit. No call inside returns COROUTINE_SUSPENDED, so each run finishes in one pass.
 */
package app.follow5;

import app.settings.AppFlags;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GiftStrategy extends SuspendLambda implements Function2<Object, Object, Object> {
    public GiftStrategy(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GiftStrategy) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 fits the Function2 contract; the scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new GiftStrategy(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The first run requests the follow list, later runs load the cached pages
        if (!AppFlags.getPrefs().getBoolean("first_request_follow", false)) {
            // The flag is written before the refresh starts, so a refresh that fails still sends
            // later runs to the cached branch.
            AppFlags.getPrefs().putBoolean("first_request_follow", true);
            FollowCache.INSTANCE.refreshFollowList(1, true);
        } else {
            FollowCache.INSTANCE.loadFollowCache(1);
            FollowCache.INSTANCE.loadFollowCache(2);
            FollowCache.INSTANCE.loadFollowCache(3);
        }
        return Unit.INSTANCE;
    }
}
