/*
 * Coroutine body that requests config for a URL through the shared resource manager. The captured
 * URL goes through AppUtils.stripQuery, and the result is passed to requestConfig together with
 * the force flag, the timeout and the progress listener. create and invoke copy these captured
 * values into a fresh instance and run it, and invokeSuspend returns Unit without suspending.
 */
package app.garvefen;

import app.callbacks3.ProgressListener;
import app.draw.AppUtils;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProjectLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String url;
    public final boolean force;
    public final ProgressListener listener;
    public final long timeoutMillis;

    /**
     * Parameters arrive as url, force, timeout, listener, and create passes them back in this same
     * order.
     */
    public ProjectLoadJob(String str, boolean z, long j, ProgressListener progressListener, Continuation continuation2) {
        super(2, continuation2);
        this.url = str;
        this.force = z;
        this.timeoutMillis = j;
        this.listener = progressListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ProjectLoadJob(this.url, this.force, this.timeoutMillis, this.listener, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProjectLoadJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption Result before the request is built.
        ResultKt.throwOnFailure(obj);
        String strippedUrl = AppUtils.stripQuery(this.url);
        Lazy flag = OfflineResources.appContextLazy;
        OfflineResources.resourceManager.requestConfig(strippedUrl, this.force, this.timeoutMillis, this.listener);
        return Unit.INSTANCE;
    }
}
