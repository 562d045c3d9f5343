/*
 * A continuation frame that updateDeviceRoomConfig can use to resume. On resume it stores the
 * delivered result, sets the sign bit of label as a resume marker, and calls
 * updateDeviceRoomConfig again with itself so the call can continue from the saved label.
 */
package app.liveroom.openstate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomRefresherContinuation extends ContinuationImpl {
    public final LiveRoomViewModel viewModel;
    public Object result;
    public int label;
    public LiveRoomViewModel model;

    public RoomRefresherContinuation(Continuation continuation, LiveRoomViewModel viewModel) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateDeviceRoomConfig(this);
    }
}
