/*
 * Answers whether the current user is in the test group of one A/B experiment, identified by
 * testKey. isTestGroup takes the mutex and looks up a CouponDetail group in the cache map passed
 * to the constructor. Only on a miss does it call fetchTestGroup, which sends a single-key TestReq
 * through RpcService.fetchAccount, caches any group that comes back and compares it with
 * AB_TEST_GROUP_TEST. Both methods are suspend functions written as label-driven state machines,
 * and their continuation objects carry locals across each suspension. Because the lock is held
 * through the fetch, concurrent callers on one holder queue up, and later callers hit the cache
 * once a group has been stored.
 */
package app.follow5;

import api.appfeature.CouponDetail;
import api.appfeature.TestReq;
import api.appfeature.TestRsp;
import app.config13.Logger2;
import app.flags.StringHelper;
import app.joint.lus.RpcService;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import okio.ByteString;
import reporting.KeyLogger;
import text.StringParts;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class AbTestHolder {
    public final RpcService api;
    /**
     * Maps test key to group; it comes from outside, so other holders may share and fill the same
     * map.
     */
    public final ConcurrentHashMap<String, CouponDetail> abTestCache;
    public final String testKey;
    /**
     * Returned by fetchTestGroup when the request fails or throws; it is never cached, so the next
     * call asks again.
     */
    public final boolean defaultValue;
    /**
     * Created unlocked; held by isTestGroup from the cache check through the fetch.
     */
    public final Mutex mutex;

    public AbTestHolder(RpcService rpcService, ConcurrentHashMap<String, CouponDetail> concurrentHashMap, String str, boolean z) {
        this.api = rpcService;
        this.abTestCache = concurrentHashMap;
        this.testKey = str;
        this.defaultValue = z;
        mutex = MutexKt.Mutex(false);
    }

    /**
     * Returns a Boolean, or COROUTINE_SUSPENDED when waiting for the lock or the fetch; a resume
     * re-enters with label 1 (lock acquired) or 2 (fetch finished). Every exit path, thrown ones
     * included, unlocks the mutex.
     */
    public final Object isTestGroup(Continuation<? super Boolean> continuation) {
        IsTestGroupContinuation cont;
        // A continuation of this type with the top bit of label set is a resume from
        // invokeSuspend; clearing the bit restores the state number. Any other continuation is a
        // fresh call and gets a new wrapper.
        if ((Object) continuation instanceof IsTestGroupContinuation
                && (((IsTestGroupContinuation) (Object) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (IsTestGroupContinuation) (Object) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new IsTestGroupContinuation(continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        Mutex lock;
        if (label == 2) {
            // At state 2, saved holds the locked mutex; a failed fetch result unlocks it before
            // rethrowing.
            lock = (Mutex) cont.saved;
            try {
                ResultKt.throwOnFailure(result);
            } catch (Throwable e) {
                lock.unlock(null);
                throw e;
            }
        } else {
            AbTestHolder holder;
            Mutex lockedMutex;
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                // Saved so a resume at state 1 can recover the receiver.
                cont.saved = this;
                lockedMutex = mutex;
                cont.mutex = lockedMutex;
                cont.label = 1;
                // Locks with no owner token; if the lock must wait, this call returns and the
                // resume enters at state 1.
                if (lockedMutex.lock(null, cont) == suspended) {
                    return suspended;
                }
                holder = this;
            } else if (label == 1) {
                lockedMutex = cont.mutex;
                holder = (AbTestHolder) cont.saved;
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            lock = lockedMutex;
            Boolean cached = null;
            try {
                CouponDetail group = holder.abTestCache.get(holder.testKey);
                if (group != null) {
                    // A cache hit still compares, so any cached group other than
                    // AB_TEST_GROUP_TEST gives false.
                    cached = group == CouponDetail.AB_TEST_GROUP_TEST;
                } else {
                    // Before fetching, saved switches to the mutex, because the resume at state 2
                    // only needs the lock in order to release it.
                    cont.saved = lockedMutex;
                    cont.mutex = null;
                    cont.label = 2;
                    result = holder.fetchTestGroup(cont);
                    if (result == suspended) {
                        return suspended;
                    }
                }
            } catch (Throwable e) {
                lock.unlock(null);
                throw e;
            }
            // cached is set only on a hit; after a fetch that did not suspend, result holds the
            // Boolean and falls through to the unlock below.
            if (cached != null) {
                lock.unlock(null);
                return cached;
            }
        }
        boolean isTest;
        try {
            isTest = (Boolean) result;
        } catch (Throwable e) {
            lock.unlock(null);
            throw e;
        }
        lock.unlock(null);
        return isTest;
    }

    /**
     * Takes no lock itself; isTestGroup calls it while holding the mutex. A Failure result or any
     * exception gives defaultValue, and a Success with no entry for the key gives false.
     */
    public final Object fetchTestGroup(Continuation<? super Boolean> continuation) {
        FetchTestGroupContinuation cont;
        if ((Object) continuation instanceof FetchTestGroupContinuation
                && (((FetchTestGroupContinuation) (Object) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (FetchTestGroupContinuation) (Object) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new FetchTestGroupContinuation(continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean isTest = false;
        // break done leaves with isTest already set; break failed jumps to the logging path, which
        // returns defaultValue.
        done: {
            AbTestHolder holder;
            failed: {
                if (cont.label == 0) {
                    ResultKt.throwOnFailure(result);
                    List list = Collections.singletonList(testKey);
                    try {
                        // One request per key, with an empty ByteString as the second TestReq
                        // argument.
                        TestReq request = new TestReq(list, ByteString.EMPTY);
                        RpcService service = api;
                        cont.holder = this;
                        cont.label = 1;
                        // May suspend; the resume comes back at state 1 with holder restored from
                        // the continuation.
                        result = service.fetchAccount(request, cont);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        holder = this;
                        break failed;
                    }
                    holder = this;
                } else if (cont.label == 1) {
                    holder = cont.holder;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        break failed;
                    }
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                CouponDetail group;
                try {
                    Result2 response = (Result2) result;
                    if (response instanceof Failure) {
                        Logger2.e("AbTestHolder", "get ab failure for key: " + holder.testKey);
                        isTest = holder.defaultValue;
                        break done;
                    }
                    // Result2 is handled only as Failure or Success; any other subtype throws
                    // here, and the catch turns that into defaultValue.
                    if (!(response instanceof Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    group = ((TestRsp) ((Success) response).value).getResult().get(holder.testKey);
                } catch (Exception e) {
                    break failed;
                }
                String key = holder.testKey;
                // Only a non-null group is cached, so a key absent from the response is requested
                // again on the next call.
                if (group != null) {
                    try {
                        holder.abTestCache.put(key, group);
                    } catch (Exception e) {
                        break failed;
                    }
                }
                try {
                    Logger2.d(StringHelper.decode("TestHolderAb"),
                            StringHelper.decode("t ab success for key: ge") + key + StringHelper.decode("result: , ") + group);
                    // For example, a group of AB_TEST_GROUP_TEST returns true, while any other
                    // group or null leaves isTest false.
                    if (group == CouponDetail.AB_TEST_GROUP_TEST) {
                        isTest = true;
                    }
                    break done;
                } catch (Exception e) {
                    break failed;
                }
            }
            // Reached only through break failed: the message and the key are logged, then
            // defaultValue is used.
            StringBuilder builder = new StringBuilder();
            StringParts.appendJoined("t ab exception for key: ge", 24, 26, "t ab exception for key: ge".substring(0, 24), builder);
            KeyLogger.appendAndLog(builder, holder.testKey, "AbTestHolder");
            isTest = holder.defaultValue;
        }
        return isTest;
    }

    /**
     * Keeps isTestGroup's locals between suspensions; label is 0 at the start, 1 once locked, 2
     * once fetched.
     */
    private final class IsTestGroupContinuation extends ContinuationImpl {
        public Mutex mutex;
        public Object result;
        // Holds the holder while locking, then the locked mutex while fetching
        public Object saved;
        public int label;

        IsTestGroupContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // The top bit marks a resume, so isTestGroup reuses this object instead of wrapping it
            // again.
            label |= Integer.MIN_VALUE;
            return isTestGroup(this);
        }
    }

    /**
     * Keeps the receiver and the state number for fetchTestGroup across the fetchAccount
     * suspension.
     */
    private final class FetchTestGroupContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public AbTestHolder holder;

        FetchTestGroupContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            label |= Integer.MIN_VALUE;
            return fetchTestGroup(this);
        }
    }
}
