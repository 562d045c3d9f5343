package app.liveroom.openstate;

import hM9.jm;

import kotlinx.coroutines.flow.Flow;

/**
 * Two-argument suspend block that collects the view model's current room and keeps canJoinState in
 * step with it.
 */
public final class RoomAccessUpdater extends hVX.cn_2 implements h0J.lb_2 {
    public int label;
    public final LiveRoomViewModel viewModel;

    public RoomAccessUpdater(hSE.d1_2 continuation, LiveRoomViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final hSE.d1_2<jm> create(Object value, hSE.d1_2<?> completion) {
        return (hSE.d1_2<jm>) (hSE.d1_2) new RoomAccessUpdater(completion, this.viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a fresh instance, so label always starts at 0 there.
        return ((RoomAccessUpdater) (Object) create(scope, (hSE.d1_2) continuation)).invokeSuspend(jm.g);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = hUS.u.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                hM9.eL_2.g(result);
                Flow roomFlow = this.viewModel.currentRoom;
                RoomAccessCollector collector = new RoomAccessCollector<>(this.viewModel);
                // Set before collecting so resumption skips straight to completion; collect only
                // returns once the room flow ends.
                this.label = 1;
                if (roomFlow.collect(collector, this) == suspended) {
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
