package app.garvefen;

import app.callbacks3.ProgressListener;

/**
 * Same flow as ResourceLoadJob but with a different key prefix, so it hits a separate id space.
 */
public final class ResourcePreloadJob extends lambdas.SuspendLambda implements functions.Function2 {

    public final String key;
    public final boolean force;
    public final long timeoutMillis;
    public final ProgressListener listener;

    public ResourcePreloadJob(String str, boolean z, long j, ProgressListener progressListener, Coroutines.Continuation2 continuation2) {
        super(2, continuation2);
        this.key = str;
        this.force = z;
        this.timeoutMillis = j;
        this.listener = progressListener;
    }

    @Override
    public final Coroutines.Continuation2 create(Object obj, Coroutines.Continuation2 continuation2) {
        return new ResourcePreloadJob(this.key, this.force, this.timeoutMillis, this.listener, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResourcePreloadJob) create(obj, (Coroutines.Continuation2) obj2)).invokeSuspend(ResultConstants.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultConstants.ResultKt.throwOnFailure(obj);
        StringBuilder tag = new StringBuilder();
        tag.append("w_".substring(2 - 2 % 2, 2));
        tag.append("w_".substring(0, 2 - 2 % 2));
        // The prefixed id must match the keys the resource manager stores, as in
        // WebGameProjectLoader.
        String id = tag.toString() + this.key;
        ResultConstants.LazyValue flag = OfflineResources.appContextLazy;
        // Runs in one step and never suspends; results reach only the listener.
        OfflineResources.resourceManager.requestConfig(id, this.force, this.timeoutMillis, this.listener);
        return ResultConstants.Unit.INSTANCE;
    }
}
