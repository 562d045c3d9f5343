package app.garvefen;

import app.callbacks3.StartListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that stops the check of offline resource configs: the configs still queued for a
 * check are dropped, between the listener's start and finish calls.
 */
public final class OfflineStartTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StartListener listener;

    public OfflineStartTask(StartListener listener, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OfflineStartTask(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OfflineStartTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.listener.onStart();
        OfflineResources.INSTANCE.getPendingList().clear();
        this.listener.onFinish();
        return Unit.INSTANCE;
    }
}
