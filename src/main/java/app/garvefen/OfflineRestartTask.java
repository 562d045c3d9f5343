package app.garvefen;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that starts a check of all offline resource configs: the resource manager syncs its
 * projects, without forcing pending ones and without a result callback.
 */
public final class OfflineRestartTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public OfflineRestartTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OfflineRestartTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OfflineRestartTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Lazy context = OfflineResources.appContextLazy;
        OfflineResources.resourceManager.syncProjects(false, null);
        return Unit.INSTANCE;
    }
}
