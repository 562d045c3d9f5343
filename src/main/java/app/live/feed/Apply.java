/*
 * Runs on the main dispatcher, launched by LoadUsersCoroutine, to apply a successful page of users
 * to the view model. On a refresh it first empties pendingUsers. It then marks the page with the
 * refresh flag, publishes it through pageResult, hands it to the optional callback and appends the
 * page's users to pendingUsers. It never suspends, so invokeSuspend runs from start to finish in a
 * single call.
 */
package app.live.feed;

import androidx.lifecycle.MutableLiveData;

import app.network9.ApiResponse;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Apply extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * True when the load that produced response restarted the feed; it both clears pendingUsers
     * and is stored on the page as its refreshing flag.
     */
    public final boolean refresh;
    public final LiveRoomViewModel viewModel;
    public final ApiResponse<RefreshInfo<UserInfo>> response;
    public final Function1<RefreshInfo<UserInfo>, Unit> onResult;

    public Apply(boolean z, LiveRoomViewModel liveRoomViewModel, ApiResponse<RefreshInfo<UserInfo>> apiResponse, Function1<? super RefreshInfo<UserInfo>, Unit> function1, Continuation<? super Apply> continuation2) {
        super(2, (Continuation) continuation2);
        this.refresh = z;
        this.viewModel = liveRoomViewModel;
        this.response = apiResponse;
        this.onResult = (Function1<RefreshInfo<UserInfo>, Unit>) (Function1) function1;
    }

    /**
     * Ignores the scope argument and copies the four captured values into a new instance, so every
     * invocation begins from a fresh object.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new Apply(refresh, viewModel, response, onResult, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Apply) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.refresh;
        LiveRoomViewModel liveRoomViewModel = this.viewModel;
        if (z) {
            // Clearing before the append below means a refresh replaces the buffered users, while
            // a later page is added after the users already held.
            liveRoomViewModel.pendingUsers.clear();
        }
        ApiResponse<RefreshInfo<UserInfo>> apiResponse = this.response;
        // getData() is dereferenced with no null check, so the response that reaches this point
        // must carry data.
        apiResponse.getData().setRefreshing(z);
        // setValue must run on the main thread, which the caller's withContext on the main
        // dispatcher provides.
        liveRoomViewModel.pageResult.setValue(apiResponse.getData());
        Function1<RefreshInfo<UserInfo>, Unit> function1 = this.onResult;
        if (function1 != null) {
            function1.invoke(apiResponse.getData());
        }
        List<UserInfo> list = apiResponse.getData().getList();
        Unit result;
        // A page without a list skips the append and returns null instead of Unit; the caller only
        // compares the return value with COROUTINE_SUSPENDED.
        if (list != null) {
            liveRoomViewModel.pendingUsers.addAll((Collection) list);
            apiResponse.getData().getHasMore();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
