package app.live.anchorcover;

import bus.EventBus;
import live.party.ParamTag;
import lat.LiveRoomViewModel;

/**
 * Clears the pending flag in the view model, posts event 4122, then hides the anchor-leave state.
 */
public final class ClearPendingStateCoroutine extends hVX.cn_2 implements h0J.lb_2 {
    public final LiveRoomController2 host;

    public ClearPendingStateCoroutine(LiveRoomController2 controller2, hSE.d1_2<? super ClearPendingStateCoroutine> continuation) {
        super(2, (hSE.d1_2) continuation);
        this.host = controller2;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> continuation) {
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) new ClearPendingStateCoroutine(host, (hSE.d1_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearPendingStateCoroutine) (Object) create((h7T.u8) obj, (hSE.d1_2) obj2)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hUS.u suspended = hUS.u.COROUTINE_SUSPENDED;
        hM9.eL_2.g(obj);
        LiveRoomController2 controller2 = host;
        LiveRoomViewModel liveRoomViewModel = controller2.viewModel;
        (liveRoomViewModel == null ? null : liveRoomViewModel).pendingState.gO(Boolean.FALSE);
        String tag = LiveRoomController2.TAG;
        EventBus.post(new ParamTag(4122, null));
        controller2.showAnchorLeave(false);
        return hM9.jm.g;
    }
}
