package app.live.feed;

import h7T.u8;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * Main-thread step that marks the page as refresh or append and hands it to LiveData and the
 * optional callback.
 */
public final class Publish extends hVX.cn_2 implements h0J.lb_2 {
    public final LiveRoomViewModel viewModel;
    public final RefreshInfo<UserInfo> info;
    public final boolean forceRefresh;
    public final h0J.iN_2<RefreshInfo<UserInfo>, hM9.jm> onResult;

    public Publish(hSE.d1_2 continuation2, h0J.iN_2 function1, LiveRoomViewModel liveRoomViewModel, RefreshInfo refreshInfo, boolean z) {
        super(2, continuation2);
        this.info = refreshInfo;
        this.forceRefresh = z;
        this.viewModel = liveRoomViewModel;
        this.onResult = function1;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> continuation2) {
        RefreshInfo<UserInfo> refreshInfo = this.info;
        boolean z = this.forceRefresh;
        LiveRoomViewModel liveRoomViewModel = this.viewModel;
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) new Publish(continuation2, this.onResult, liveRoomViewModel, refreshInfo, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Publish) (Object) create((u8) obj, (hSE.d1_2) obj2)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hUS.u coroutineSingletons = hUS.u.COROUTINE_SUSPENDED;
        hM9.eL_2.g(obj);
        // Set before posting so observers can tell a replaced list from an appended one.
        this.info.setRefreshing(this.forceRefresh);
        LiveRoomViewModel liveRoomViewModel = this.viewModel;
        // dG sets the value directly, so this must run on the main thread, which the caller
        // ensures.
        liveRoomViewModel.listResult.setValue(this.info);
        h0J.iN_2<RefreshInfo<UserInfo>, hM9.jm> function1 = this.onResult;
        // The callback may be null; the list is still posted.
        if (function1 != null) {
            function1.invoke(this.info);
        }
        this.info.getHasMore();
        liveRoomViewModel.getClass();
        return hM9.jm.g;
    }
}
