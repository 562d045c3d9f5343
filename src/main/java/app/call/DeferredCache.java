/*
 * Lets concurrent callers asking for the same key share one running fetch: under a mutex, fetch
 * looks up the inflight map, starts an async MutexedFetch on the IO dispatcher if no Deferred is
 * stored for the key, and then awaits that Deferred outside the lock. When the fetch ends,
 * MutexedFetch removes the key from inflight under the same mutex, so a later call starts a new
 * fetch instead of reusing a finished result. FetchContinuation holds the locals of fetch across
 * its two suspension points.
 */
package app.call;

import java.util.LinkedHashMap;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import app.draw.AppUtils;
import app.follow5.PrefetchGiftsBlock;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.MutexKt;

public final class DeferredCache<K, T> {
    /**
     * Maps a key to the Deferred of its running fetch; in the code shown it is only read or
     * changed while mutex is held.
     */
    public final LinkedHashMap inflight;
    public final Mutex mutex;
    public final CoroutineScope scope;
    /**
     * Set to Dispatchers.IO in the constructor; each new fetch runs on it combined with
     * AppUtils.newDefaultState().
     */
    public final CoroutineDispatcher dispatcher;

    public DeferredCache(CoroutineScope coroutineScope) {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        this.scope = coroutineScope;
        this.dispatcher = ioDispatcher;
        this.mutex = MutexKt.Mutex(false);
        this.inflight = new LinkedHashMap<>();
    }

    /**
     * State machine: label 0 takes the lock, label 1 resumes after the lock was granted, label 2
     * resumes after await and returns the awaited value.
     */
    public final Object fetch(PrefetchGiftsBlock block, String key, Continuation continuation) {
        Object fetchKey = key;
        Function1 fetchBlock = block;
        FetchContinuation fetchContinuationLocal = null;
        // Reuse the continuation when resuming, otherwise start a new one
        if (continuation instanceof FetchContinuation) {
            FetchContinuation candidate = (FetchContinuation) continuation;
            // The top bit marks a re-entry through FetchContinuation.invokeSuspend; clearing it
            // restores the real label, and without it the continuation belongs to another call, so
            // a new one is made.
            if ((candidate.label & Integer.MIN_VALUE) != 0) {
                candidate.label -= Integer.MIN_VALUE;
                fetchContinuationLocal = candidate;
            }
        }
        if (fetchContinuationLocal == null) {
            fetchContinuationLocal = new FetchContinuation((DeferredCache<Object, Object>) this, continuation);
        }
        Object coroutineSingletons = fetchContinuationLocal.result;
        Object coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        DeferredCache thisCache;
        Mutex tokenMutex;
        switch (fetchContinuationLocal.label) {
            case 0:
                ResultKt.throwOnFailure(coroutineSingletons);
                // key, block and the mutex are stored in the continuation because, if lock
                // suspends, fetch is re-entered with null arguments and reads them back in case 1.
                fetchContinuationLocal.L$0 = this;
                fetchContinuationLocal.L$1 = key;
                fetchContinuationLocal.L$2 = block;
                tokenMutex = this.mutex;
                fetchContinuationLocal.L$3 = tokenMutex;
                fetchContinuationLocal.label = 1;
                if (tokenMutex.lock(null, fetchContinuationLocal) == coroutineSingletons2) {
                    return coroutineSingletons2;
                }
                thisCache = this;
                break;
            case 1:
                tokenMutex = fetchContinuationLocal.L$3;
                fetchBlock = fetchContinuationLocal.L$2;
                fetchKey = fetchContinuationLocal.L$1;
                thisCache = fetchContinuationLocal.L$0;
                ResultKt.throwOnFailure(coroutineSingletons);
                break;
            case 2:
                ResultKt.throwOnFailure(coroutineSingletons);
                // Resumed with the result of await, which becomes the return value of fetch, or is
                // rethrown if the shared fetch failed.
                return coroutineSingletons;
            default:
                String unusedByte = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String unusedByte2 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47);
                throw new IllegalStateException((unusedByte2 + unusedByte));
        }

        Deferred deferred;
        try {
            LinkedHashMap linkedHashMap = thisCache.inflight;
            Object obj2 = linkedHashMap.get(fetchKey);
            // Example: two callers with the same key: the first finds no entry and stores a new
            // Deferred; the second takes the lock afterwards, gets that same Deferred, and both
            // await one fetch.
            if (obj2 == null) {
                CoroutineScope async = thisCache.scope;
                CoroutineDispatcher defaultIoDispatcher = thisCache.dispatcher;
                CoroutineContext newState = AppUtils.newDefaultState();
                CoroutineContext context = CoroutineContext.DefaultImpls.plus(defaultIoDispatcher, newState);
                // The started fetch cannot remove its entry before this put runs, because its
                // removal waits for the mutex this call still holds.
                obj2 = BuildersKt.async(async, context, CoroutineStart.DEFAULT, new MutexedFetch(fetchBlock, thisCache, fetchKey, null));
                linkedHashMap.put(fetchKey, obj2);
            }
            deferred = (Deferred) obj2;
        }
        finally {
            // Unlocking in finally keeps the mutex usable even if starting the fetch throws.
            tokenMutex.unlock(null);
        }
        // Fields are cleared before awaiting so the continuation does not keep the block and key
        // referenced while it waits.
        fetchContinuationLocal.L$0 = null;
        fetchContinuationLocal.L$1 = null;
        fetchContinuationLocal.L$2 = null;
        fetchContinuationLocal.L$3 = null;
        fetchContinuationLocal.label = 2;
        // Awaiting after the unlock means other keys and callers are not blocked for the duration
        // of the fetch.
        coroutineSingletons = deferred.await(fetchContinuationLocal);
        if (coroutineSingletons == coroutineSingletons2) {
            return coroutineSingletons2;
        }
        return coroutineSingletons;
    }
}
