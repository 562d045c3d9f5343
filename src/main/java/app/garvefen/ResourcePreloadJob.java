/*
 * Coroutine body that requests config for a key under a different prefix than ResourceLoadJob, and
 * otherwise matches it. The prefixed key, the force flag, the timeout and the listener go to
 * requestConfig on the shared resource manager. create and invoke copy the captured values into a
 * fresh instance and run it, and invokeSuspend returns Unit without suspending.
 */
package app.garvefen;

import app.callbacks3.ProgressListener;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResourcePreloadJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String key;
    public final boolean force;
    public final long timeoutMillis;
    public final ProgressListener listener;

    public ResourcePreloadJob(String str, boolean z, long j, ProgressListener progressListener, Continuation continuation2) {
        super(2, continuation2);
        this.key = str;
        this.force = z;
        this.timeoutMillis = j;
        this.listener = progressListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResourcePreloadJob(this.key, this.force, this.timeoutMillis, this.listener, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResourcePreloadJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption Result before anything else runs.
        ResultKt.throwOnFailure(obj);
        StringBuilder tag = new StringBuilder();
        // Length 2 minus 2 % 2 gives 2, so this appends nothing and the next line appends all of
        // "w_". Key "abc" becomes "w_abc".
        tag.append("w_".substring(2 - 2 % 2, 2));
        tag.append("w_".substring(0, 2 - 2 % 2));
        String id = tag.toString() + this.key;
        Lazy flag = OfflineResources.appContextLazy;
        OfflineResources.resourceManager.requestConfig(id, this.force, this.timeoutMillis, this.listener);
        return Unit.INSTANCE;
    }
}
