/*
 * Resolves basic info for a list of uids, first from the in-memory UserCache.users map, then from
 * UserCache.fetchUsers when any uid is missing. Fetched users are converted with
 * UserBasicInfo.fromEntry, written to the cache and added to the result map. The map keeps
 * insertion order. It returns a Pair of the map and a flag that is true when any uid missed the
 * cache. State 0 does the lookup and may suspend on fetchUsers; state 1 restores the map and flag
 * saved in fields.
 */
package app.user3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.user.UserBasicInfo;

// 协程：用户基本信息批量
public final class UserBasicInfoBatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> uids;
    /**
     * 1 when at least one uid missed the cache; this value survives the suspension.
     */
    public int missingFlag;
    public int label;
    /**
     * Partial result map, saved across the fetchUsers suspension.
     */
    public LinkedHashMap result;

    public UserBasicInfoBatch(List<String> uids, Continuation<? super UserBasicInfoBatch> completion) {
        super(2, (Continuation) completion);
        this.uids = uids;
    }

    @Override
    public final Object invokeSuspend(Object a1) {
        int missing;
        LinkedHashMap result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(a1);
                result = new LinkedHashMap();
                LinkedHashSet<String> missingIds = new LinkedHashSet();
                List<String> uids = this.uids;
                // A repeated uid adds only one entry, because both the map and the LinkedHashSet
                // keep a single copy per key.
                for (String id : uids) {
                    UserBasicInfo userBasicInfo = (UserBasicInfo) UserCache.users.get(id);
                    if (userBasicInfo != null) {
                        result.put(id, userBasicInfo);
                    } else {
                        missingIds.add(id);
                    }
                }
                missing = !missingIds.isEmpty() ? 1 : 0;
                // When every uid is cached, no request is made and the Pair carries false.
                if (missing == 0)
                    break;
                UserCache repository = UserCache.INSTANCE;
                this.result = result;
                this.missingFlag = missing;
                this.label = 1;
                // fetchUsers receives the full uids list, not only the ids collected in
                // missingIds.
                a1 = repository.fetchUsers(uids, this);
                if (a1 == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                missing = this.missingFlag;
                result = this.result;
                ResultKt.throwOnFailure(a1);
                // Only the resume path unwraps the value with ResultBox.unbox; a direct return in
                // state 0 is used as it is.
                a1 = app.user3.ResultBox.unbox(a1);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        // 仅在有缓存未命中的用户时才处理请求结果
        if (missing != 0) {
            // A Result.Failure from fetchUsers counts as no data. The map then keeps only the
            // cache hits, while the flag still reports the miss.
            List list = (List) (a1 instanceof Result.Failure ? null : a1);
            if (list != null) {
                for (UserInfo userInfo : (List<UserInfo>) list) {
                    UserBasicInfo userBasicInfoFromEntry = UserBasicInfo.Companion.fromEntry(userInfo);
                    // Entries are keyed by the uid each fetched entry reports. This also fills the
                    // shared cache, so later calls hit it.
                    UserCache.users.put(userInfo.getUid(), userBasicInfoFromEntry);
                    result.put(userInfo.getUid(), userBasicInfoFromEntry);
                }
            }
        }
        // Example: with uids [a, b], only a cached and the fetch returning b, the result is ({a,
        // b}, true); with both cached, it is ({a, b}, false).
        return new Pair(result, Boolean.valueOf(missing != 0));
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {// 内部方法 创建协程
        return (Continuation<Unit>) (Continuation) new UserBasicInfoBatch(this.uids, (Continuation) cont);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {// 内部方法  调用协程
        return ((UserBasicInfoBatch) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
