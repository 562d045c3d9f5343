/*
 * Coroutine body that requests config for a resource key through the shared resource manager. It
 * puts a prefix in front of the key, then calls requestConfig with the force flag, the timeout and
 * the listener. create and invoke copy the captured values into a fresh instance and run it, and
 * invokeSuspend returns Unit without suspending.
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

public final class ResourceLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String key;
    public final boolean force;
    public final long timeoutMillis;
    public final ProgressListener listener;

    public ResourceLoadJob(String str, boolean z, long j, ProgressListener progressListener, Continuation continuation2) {
        super(2, continuation2);
        this.key = str;
        this.force = z;
        this.timeoutMillis = j;
        this.listener = progressListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResourceLoadJob(this.key, this.force, this.timeoutMillis, this.listener, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResourceLoadJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StringBuilder tag = new StringBuilder();
        // With a length of 2, 2 % 2 is 0, so this substring is the empty range 2..2 and the next
        // line appends the whole literal. The prefix is just "n_", so key "abc" becomes "n_abc".
        tag.append("n_".substring(2 - 2 % 2, 2));
        tag.append("n_".substring(0, 2 - 2 % 2));
        String id = tag.toString() + this.key;
        Lazy flag = OfflineResources.appContextLazy;
        OfflineResources.resourceManager.requestConfig(id, this.force, this.timeoutMillis, this.listener);
        return Unit.INSTANCE;
    }
}
