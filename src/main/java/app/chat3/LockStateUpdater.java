/*
 * Runs as a coroutine lambda over IntimacyDetail values, copying each value's next score into the
 * owning ChatFragment's input panel as its sendLimit. A null value or a fragment without an input
 * panel leaves sendLimit unchanged. The body has no suspension point, so each run finishes in one
 * call.
 */
package app.chat3;

import intimacy.reward.IntimacyDetail;

import app.chat.inputpanel.BaseInputPanel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LockStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * create sets the emitted value here, because invokeSuspend receives only the Unit resume
     * value.
     */
    public Object event;
    public final ChatFragment owner;

    public LockStateUpdater(final ChatFragment owner, final Continuation<? super LockStateUpdater> c) {
        super(2, (Continuation) c);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> c) {
        final LockStateUpdater lockStateUpdater = new LockStateUpdater(this.owner, (Continuation) c);
        lockStateUpdater.event = obj;
        return (Continuation<Unit>) (Continuation) lockStateUpdater;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call works on a fresh instance, so consecutive values never overwrite one another's
        // event field.
        return ((LockStateUpdater) (Object) create((IntimacyDetail) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final IntimacyDetail intimacyDetail = (IntimacyDetail) this.event;
        if (intimacyDetail != null) {
            final BaseInputPanel chatPresenter = this.owner.chatPresenter;
            if (chatPresenter != null) {
                // Example: a detail whose next score is 50 makes the panel's sendLimit 50 until
                // the next value arrives.
                chatPresenter.sendLimit = intimacyDetail.getNextScore();
            }
        }
        return Unit.INSTANCE;
    }
}
