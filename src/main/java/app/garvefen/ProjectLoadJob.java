package app.garvefen;

import app.callbacks3.ProgressListener;
import app.draw.AppUtils;

/**
 * Requests config for a URL after its query string is stripped.
 */
public final class ProjectLoadJob extends lambdas.SuspendLambda implements functions.Function2 {

    public final String url;
    public final boolean force;
    public final ProgressListener listener;
    public final long timeoutMillis;

    public ProjectLoadJob(String str, boolean z, long j, ProgressListener progressListener, Coroutines.Continuation2 continuation2) {
        super(2, continuation2);
        this.url = str;
        this.force = z;
        this.timeoutMillis = j;
        this.listener = progressListener;
    }

    @Override
    public final Coroutines.Continuation2 create(Object obj, Coroutines.Continuation2 continuation2) {
        return new ProjectLoadJob(this.url, this.force, this.timeoutMillis, this.listener, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProjectLoadJob) create(obj, (Coroutines.Continuation2) obj2)).invokeSuspend(ResultConstants.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultConstants.ResultKt.throwOnFailure(obj);
        // Stripping the query makes URLs that differ only in query parameters share one config
        // entry.
        String strippedUrl = AppUtils.stripQuery(this.url);
        ResultConstants.LazyValue flag = OfflineResources.appContextLazy;
        // Runs in one step; progress and errors reach only the listener.
        OfflineResources.resourceManager.requestConfig(strippedUrl, this.force, this.timeoutMillis, this.listener);
        return ResultConstants.Unit.INSTANCE;
    }
}
