/*
 * Coroutine body that puts one SimpleUserInfo into UserInfoCache.cache under the given key, then
 * completes without ever suspending.
 */
package app.user.info;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CacheStoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The key and value are captured at construction, and every run of the body stores this same
     * pair.
     */
    public final String $cacheKey;
    public final SimpleUserInfo $value;

    public CacheStoreCoroutine(String str, SimpleUserInfo simpleUserInfo, Continuation<? super CacheStoreCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$cacheKey = str;
        this.$value = simpleUserInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each fresh instance carries the same key and value, so relaunching stores an identical
        // entry.
        return (Continuation<Unit>) (Continuation) new CacheStoreCoroutine(this.$cacheKey, this.$value, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheStoreCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed start result is rethrown here, before the cache is touched.
        ResultKt.throwOnFailure($result);
        UserInfoCache.cache.put(this.$cacheKey, this.$value);
        return Unit.INSTANCE;
    }
}
