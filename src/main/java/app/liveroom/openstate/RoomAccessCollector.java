/*
 * Sets the view model's canJoinState for each LiveRoomInfo it receives. The state is true only
 * when the room allows switching and AppUtils.isAllowedInterviewee() returns false. It never
 * suspends and returns Unit directly.
 */
package app.liveroom.openstate;

import app.draw.AppUtils;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import kotlin.coroutines.Continuation;

public final class RoomAccessCollector<T> implements FlowCollector {
    public final LiveRoomViewModel viewModel;

    public RoomAccessCollector(LiveRoomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        LiveRoomInfo room = (LiveRoomInfo) value;
        boolean canJoin = false;
        // XOR with true negates the interviewee check. For example, a room that allows switching
        // with isAllowedInterviewee() false gives true, and the same room with it true gives
        // false.
        if (room.isSwitchAllowed() && AppUtils.isAllowedInterviewee() ^ true) {
            canJoin = true;
        }
        this.viewModel.canJoinState.setValue(canJoin);
        return Unit.INSTANCE;
    }
}
