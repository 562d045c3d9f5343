/*
 * Holds observable view state for a room: a RoomTaskInfo wrapper plus two count observables, all
 * constructed with null and final, so never reassigned.
 */
package app.live.vm;

import androidx.lifecycle.ViewModel;

import app.live.model2.RoomTaskInfo;
import app.livedata.CountLiveObservable;
import app.result.LiveDataWrapper;

public final class LiveRoomViewModel extends ViewModel {
    public final LiveDataWrapper<RoomTaskInfo> roomInfo = new LiveDataWrapper<>(null);
    public final CountLiveObservable startLiveResult = new CountLiveObservable(null);
    public final CountLiveObservable errorStatus = new CountLiveObservable(null);
}
