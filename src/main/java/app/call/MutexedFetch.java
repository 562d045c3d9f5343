/*
 * Runs the fetch block for one key inside an async coroutine, then, whether the block returned or
 * threw, locks the cache mutex, removes the key from inflight, unlocks, and returns the value or
 * rethrows the failure. Labels 2 and 3 mark resuming after the lock on the success and failure
 * paths, with L$0 to L$3 holding the value or failure, mutex, cache and key in an order that
 * differs between the paths.
 */
package app.call;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

public final class MutexedFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public final Function1 block;
    public final DeferredCache cache;
    public final Object key;

    public MutexedFetch(Function1 block, DeferredCache cache, Object obj, Continuation continuation) {
        super(2, continuation);
        this.block = block;
        this.cache = cache;
        this.key = obj;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DeferredCache cache = this.cache;
        Object key = this.key;
        return (Continuation<Unit>) (Continuation) new MutexedFetch(block, cache, key, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MutexedFetch) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object key = this.key;
        DeferredCache deferredCache = this.cache;
        Mutex mutex;
        Object value = null;
        Throwable failure = null;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    label = 1;
                    // label is set before the call so that, if the block suspends, its result
                    // comes back through case 1.
                    value = block.invoke(this);
                    if (value == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Throwable th) {
                    // A throw from the block is kept, not propagated, so the inflight entry is
                    // still removed before it is rethrown.
                    failure = th;
                }
                mutex = null;
                break;
            case 1:
                try {
                    // A failed resume result is captured the same way as a synchronous throw.
                    ResultKt.throwOnFailure(obj);
                    value = obj;
                } catch (Throwable th) {
                    failure = th;
                }
                mutex = null;
                break;
            case 2:
                key = this.L$3;
                deferredCache = (DeferredCache) this.L$2;
                mutex = (Mutex) this.L$1;
                value = this.L$0;
                ResultKt.throwOnFailure(obj);
                break;
            case 3:
                key = this.L$3;
                mutex = (Mutex) this.L$2;
                deferredCache = (DeferredCache) this.L$1;
                failure = (Throwable) this.L$0;
                ResultKt.throwOnFailure(obj);
                break;
            default:
                String str1 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String str2 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47);
                throw new IllegalStateException((str2 + str1));
        }
        // Lock the cache's mutex unless this resume already happened after locking it
        if (mutex == null) {
            mutex = deferredCache.mutex;
            if (failure != null) {
                // The failure path stores cache in L$1 and mutex in L$2, the reverse of the
                // success path; cases 2 and 3 read them back to match.
                this.L$0 = failure;
                this.L$1 = deferredCache;
                this.L$2 = mutex;
                this.L$3 = key;
                label = 3;
            } else {
                this.L$0 = value;
                this.L$1 = mutex;
                this.L$2 = deferredCache;
                this.L$3 = key;
                label = 2;
            }
            if (mutex.lock(null, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        try {
            // Removing the entry lets the next fetch for this key start fresh instead of getting
            // this finished Deferred.
            deferredCache.inflight.remove(key);
        } finally {
            mutex.unlock(null);
        }
        if (failure != null) {
            // The original Throwable is thrown unchanged, checked or not; rethrow never returns,
            // so nothing is thrown from its return value.
            throw rethrow(failure);
        }
        return value;
    }

    /**
     * Throws its argument through an unchecked cast to the type parameter, which lets a checked
     * Throwable pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
