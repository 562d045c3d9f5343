/*
 * Runs a coroutine body that, when the view model has a target uid, looks up that uid's session in
 * ChatSessionCache and calls loadUserInfo on it. Both cases return from inside the switch, and the
 * loaded value is never used by this class.
 */
package app.chat5;

import app.chat.cache.ChatSessionCache;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SessionRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final ChatScreenViewModel viewModel;

    public SessionRefreshJob(ChatScreenViewModel chatScreenViewModel, Continuation<? super SessionRefreshJob> continuation2) {
        super(2, (Continuation) continuation2);
        viewModel = chatScreenViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new SessionRefreshJob(viewModel, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionRefreshJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                String targetUid = viewModel.getTargetUid();
                // With a null uid the job ends at once, without touching the cache, and the state
                // stays 0.
                if (targetUid != null) {
                    ChatSessionCache chatSessionCache = ChatSessionCache.INSTANCE;
                    state = 1;
                    obj = ChatSessionCache.getSession(targetUid).loadUserInfo(this);
                    if (obj == obj2) return obj2;
                }
                // Reached both when there is no uid and when loadUserInfo finished without
                // suspending. Its result is dropped.
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                // After resumption, only a failure matters, because throwOnFailure rethrows it. A
                // successful value is discarded.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
    }
}
