package app.garvefen;

import app.callbacks3.ErrorCallback;

/**
 * Coroutine that triggers a project sync on the resource manager.
 */
public final class ConfigRefreshJob extends lambdas.SuspendLambda implements functions.Function2 {

    public final boolean force;
    public final ErrorCallback callback;

    public ConfigRefreshJob(boolean z, ErrorCallback errorCallback, Coroutines.Continuation2 continuation2) {
        super(2, continuation2);
        this.force = z;
        this.callback = errorCallback;
    }

    @Override
    public final Coroutines.Continuation2 create(Object obj, Coroutines.Continuation2 continuation2) {
        return new ConfigRefreshJob(this.force, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigRefreshJob) create(obj, (Coroutines.Continuation2) obj2)).invokeSuspend(ResultConstants.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultConstants.ResultKt.throwOnFailure(obj);
        ResultConstants.LazyValue flag = OfflineResources.appContextLazy;
        // The sync outcome reaches only the callback; this job always returns Unit without
        // suspending.
        OfflineResources.resourceManager.syncProjects(this.force, this.callback);
        return ResultConstants.Unit.INSTANCE;
    }
}
