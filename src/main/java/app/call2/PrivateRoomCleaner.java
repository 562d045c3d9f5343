/*
 * Coroutine body that makes the holder's privatePartyGameCloseView visible in a single step. It
 * never suspends, so it finishes on its first invokeSuspend, after rethrowing any failure passed
 * in as the result.
 */
package app.call2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import app.ui4.ViewUtils;

public final class PrivateRoomCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holder whose close view is shown.
     */
    public final AudioProfileHolder this$0;

    public PrivateRoomCleaner(AudioProfileHolder audioProfileHolder, Continuation<? super PrivateRoomCleaner> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = audioProfileHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrivateRoomCleaner(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is ignored; the new instance runs at once with Unit as its input.
        return ((PrivateRoomCleaner) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ViewUtils.setVisible(this.this$0.privatePartyGameCloseView);
        return Unit.INSTANCE;
    }
}
