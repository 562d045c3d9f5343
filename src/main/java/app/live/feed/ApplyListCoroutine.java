/*
 * Runs on the main dispatcher, started by RefreshListCoroutine through withContext, to publish a
 * loaded user list. It empties the view model's userList, marks the RefreshInfo as refreshing,
 * pushes it to loadState, hands it to the optional callback and then appends its list to userList.
 * Each call replaces the whole contents of userList.
 */
package app.live.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class ApplyListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshInfo<UserInfo> info;
    public final Function1<RefreshInfo<UserInfo>, Unit> onLoaded;
    public final LiveRoomViewModel viewModel;

    public ApplyListCoroutine(LiveRoomViewModel liveRoomViewModel, RefreshInfo<UserInfo> refreshInfo, Function1<? super RefreshInfo<UserInfo>, Unit> function1, Continuation<? super ApplyListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = liveRoomViewModel;
        this.info = refreshInfo;
        this.onLoaded = (Function1<RefreshInfo<UserInfo>, Unit>) (Function1) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ApplyListCoroutine(this.viewModel, this.info, this.onLoaded, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyListCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // userList is cleared before loadState is set, and LiveData.setValue notifies active
        // observers right away, so those observers see an empty userList until the addAll below
        // runs.
        this.viewModel.userList.clear();
        // This is always true here, unlike ApplyRefreshCoroutine, which passes its own flag.
        this.info.setRefreshing(true);
        this.viewModel.loadState.setValue(this.info);
        Function1<RefreshInfo<UserInfo>, Unit> function1 = this.onLoaded;
        if (function1 != null) {
            function1.invoke(this.info);
        }
        // A null list leaves userList empty and the method returns null; otherwise it returns the
        // same list it appended.
        List<UserInfo> list = this.info.getList();
        if (list != null) {
            this.viewModel.userList.addAll(list);
        } else {
            list = null;
        }
        return list;
    }
}
