package app.liveroom.openstate;

import hM9.jm;

/**
 * Two-argument suspend block that runs LiveRoomViewModel.updateDeviceRoomConfig once and then
 * completes.
 */
public final class RoomRefresher extends hVX.cn_2 implements h0J.lb_2 {
    public int label;
    public final LiveRoomViewModel viewModel;

    public RoomRefresher(hSE.d1_2 continuation, LiveRoomViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final hSE.d1_2<jm> create(Object value, hSE.d1_2<?> completion) {
        return (hSE.d1_2<jm>) (hSE.d1_2) new RoomRefresher(completion, this.viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RoomRefresher) (Object) create(scope, (hSE.d1_2) continuation)).invokeSuspend(jm.g);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = hUS.u.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                hM9.eL_2.g(result);
                // Set first so that if the update suspends, resumption finishes in case 1 without
                // calling it again.
                this.label = 1;
                result = LiveRoomViewModel.updateDeviceRoomConfig(this, this.viewModel);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                hM9.eL_2.g(result);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }

        return jm.g;
    }
}
