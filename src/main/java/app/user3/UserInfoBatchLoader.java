/*
 * Loads basic info for a list of user ids through UserApi.getBatchUserInfo and returns a map from
 * uid to info. Each returned entry is stored in UserCache.users and in the map, and the whole list
 * is then handed to UserCache.loadUsers before the map is returned. The scope field does double
 * duty: create stores the coroutine scope in it, and from state 0 onward it holds the result map
 * across suspensions. State 1 resumes after the API call and state 2 after loadUsers. A failed
 * request or an unsuccessful response returns the map empty.
 */
package app.user3;

import app.api3.UserApi;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import message.ListJoiner;

import app.network9.ApiResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.user.UserBasicInfo;

// 协程：用户信息批量加载器
public final class UserInfoBatchLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<String> ids;
    public Object response;
    public List pending;
    public int label;
    /**
     * Holds the scope from create at first, then the result map once the request starts.
     */
    private Object scope;
    /**
     * Passed unchanged to getBatchUserInfo as its second argument.
     */
    public final String source;

    public UserInfoBatchLoader(String source, List ids, Continuation cont) {
        super(2, cont);
        this.ids = ids;
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object apiResponse;
        Map result;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                result = new LinkedHashMap();
                List list = this.ids;
                // An empty id list returns an empty map at once, without touching the network.
                if (list.isEmpty()) {
                    return result;
                }
                String source = this.source;
                try {
                    UserCache.INSTANCE.getClass();
                    UserApi userApi = UserCache.INSTANCE.getUserProvider();
                    // The ids are joined with commas into a single request parameter.
                    String joinedIds = ListJoiner.join((Iterable) list, ",", null, null, null, 62);
                    // The map is stored before suspending because state 1 reads it back from this
                    // field.
                    this.scope = result;
                    this.label = 1;
                    apiResponse = userApi.getBatchUserInfo(joinedIds, source, this);
                    if (apiResponse == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    apiResponse = (ApiResponse) apiResponse;
                } catch (Throwable th) {
                    // Any throwable from the API call is kept as a Result.Failure, so the method
                    // still returns the empty map instead of throwing.
                    apiResponse = new Result.Failure(th);
                }
                break;
            case 1:
                result = (Map) this.scope;
                try {
                    ResultKt.throwOnFailure($result);
                    apiResponse = (ApiResponse) $result;
                } catch (Throwable th) {
                    // A failed resume is handled the same way: no entries are added, and the empty
                    // map is returned.
                    apiResponse = new Result.Failure(th);
                }
                break;
            case 2:
                List pendingList = this.pending;
                result = (Map) this.scope;
                ResultKt.throwOnFailure($result);
                // After loadUsers, a failure is rethrown rather than captured, unlike state 1.
                // Otherwise the map is returned unchanged.
                return result;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        if (!(apiResponse instanceof Result.Failure)) {
            ApiResponse response = (ApiResponse) apiResponse;
            // Only a success response with non-null data fills the map.
            if (response.isSuccess() && response.getData() != null) {
                List data = (List) response.getData();
                if (data != null) {
                    for (UserBasicInfo info : (Iterable<UserBasicInfo>) data) {
                        // Cache and map are keyed by each entry's own uid, so an id the server
                        // does not return is simply absent from the map.
                        UserCache.users.put(info.getUid(), info);
                        result.put(info.getUid(), info);
                    }
                    UserCache repository = UserCache.INSTANCE;
                    // State is saved before suspending on loadUsers; state 2 reads the map back
                    // from scope.
                    this.scope = result;
                    this.response = apiResponse;
                    this.pending = data;
                    this.label = 2;
                    if (repository.loadUsers(data, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {// 内部方法, 创建加载器
        UserInfoBatchLoader loader = new UserInfoBatchLoader(this.source, this.ids, cont);
        // The new instance receives the scope argument, which state 0 reads before it replaces the
        // field with the map.
        loader.scope = obj;
        return (Continuation<Unit>) (Continuation) loader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {// 内部方法  调用加载器
        return ((UserInfoBatchLoader) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
