/*
 * Coroutine body that runs one project sync on the shared resource manager. create copies the
 * captured force flag and callback into a fresh instance bound to the new continuation. invoke
 * builds that instance and runs invokeSuspend at once. invokeSuspend calls syncProjects and
 * returns Unit, never the suspend marker.
 */
package app.garvefen;

import app.callbacks3.ErrorCallback;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConfigRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean force;
    public final ErrorCallback callback;

    public ConfigRefreshJob(boolean z, ErrorCallback errorCallback, Continuation continuation2) {
        super(2, continuation2);
        this.force = z;
        this.callback = errorCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConfigRefreshJob(this.force, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigRefreshJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed value is a failed Result, before any work starts.
        ResultKt.throwOnFailure(obj);
        Lazy flag = OfflineResources.appContextLazy;
        OfflineResources.resourceManager.syncProjects(this.force, this.callback);
        return Unit.INSTANCE;
    }
}
