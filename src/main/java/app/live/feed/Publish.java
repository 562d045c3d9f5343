/*
 * Runs on the main dispatcher, launched by FetchUsersCoroutine, to deliver a fetched page. It
 * copies the force-refresh flag onto the page, sets the page on the view model's listResult and
 * passes it to the optional callback. It never suspends and returns Unit in one call.
 */
package app.live.feed;

import kotlinx.coroutines.CoroutineScope;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Publish extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveRoomViewModel viewModel;
    public final RefreshInfo<UserInfo> info;
    public final boolean forceRefresh;
    public final Function1<RefreshInfo<UserInfo>, Unit> onResult;

    /**
     * The parameter order differs from the field order: the continuation comes first, and the page
     * comes before the flag, as both call sites pass them.
     */
    public Publish(Continuation continuation2, Function1 function1, LiveRoomViewModel liveRoomViewModel, RefreshInfo refreshInfo, boolean z) {
        super(2, continuation2);
        this.info = refreshInfo;
        this.forceRefresh = z;
        this.viewModel = liveRoomViewModel;
        this.onResult = function1;
    }

    /**
     * Builds a new instance with the same captured values and the given continuation; the scope
     * argument is not kept.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        RefreshInfo<UserInfo> refreshInfo = this.info;
        boolean z = this.forceRefresh;
        LiveRoomViewModel liveRoomViewModel = this.viewModel;
        return (Continuation<Unit>) (Continuation) new Publish(continuation2, this.onResult, liveRoomViewModel, refreshInfo, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Publish) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is set before publishing, so observers of listResult and the callback both see
        // it.
        this.info.setRefreshing(this.forceRefresh);
        LiveRoomViewModel liveRoomViewModel = this.viewModel;
        // setValue must run on the main thread, which the caller's withContext on the main
        // dispatcher provides.
        liveRoomViewModel.listResult.setValue(this.info);
        Function1<RefreshInfo<UserInfo>, Unit> function1 = this.onResult;
        // The callback is optional; when it is null, only listResult is updated.
        if (function1 != null) {
            function1.invoke(this.info);
        }
        this.info.getHasMore();
        liveRoomViewModel.getClass();
        return Unit.INSTANCE;
    }
}
