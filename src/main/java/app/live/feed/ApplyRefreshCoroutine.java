/*
 * Runs on the main dispatcher, started by RoomRefreshCoroutine through withContext, to merge one
 * page of users into LiveRoomViewModel.audienceList and publish the RefreshInfo through
 * refreshState and the optional callback. The refresh flag chooses between starting over and
 * appending: when it is true the list is cleared first, otherwise the new page is added after the
 * pages already held.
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

public final class ApplyRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshInfo<UserInfo> info;
    public final Function1<RefreshInfo<UserInfo>, Unit> onResult;
    public final boolean refresh;
    public final LiveRoomViewModel viewModel;

    public ApplyRefreshCoroutine(Continuation continuation, Function1 function1, LiveRoomViewModel liveRoomViewModel, RefreshInfo refreshInfo, boolean z) {
        super(2, continuation);
        this.onResult = function1;
        this.refresh = z;
        this.viewModel = liveRoomViewModel;
        this.info = refreshInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ApplyRefreshCoroutine(continuation, this.onResult, this.viewModel, this.info, this.refresh);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyRefreshCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Example: updateUser(true) loads page 1 and clears here; a following updateUser(false)
        // loads page 2, skips the clear, and leaves audienceList holding both pages.
        if (this.refresh) {
            this.viewModel.audienceList.clear();
        }
        this.info.setRefreshing(this.refresh);
        // setValue must run on the main thread, which is why the caller switches to the main
        // dispatcher before running this.
        this.viewModel.refreshState.setValue(this.info);
        Function1<RefreshInfo<UserInfo>, Unit> function1 = this.onResult;
        if (function1 != null) {
            function1.invoke(this.info);
        }
        // Returns Unit when the page had a list and null when it did not; in the null case
        // audienceList stays as the step above left it.
        List<UserInfo> list = this.info.getList();
        if (list != null) {
            this.viewModel.audienceList.addAll(list);
            this.info.getHasMore();
            return Unit.INSTANCE;
        }
        return null;
    }
}
