/*
 * Holds two observable fields: a RoomProfileInfo2 wrapper and a count observable, both constructed
 * with null.
 */
package app.live.vm;

import androidx.lifecycle.ViewModel;

import app.live.model2.RoomProfileInfo2;
import app.livedata.CountLiveObservable;
import app.result.LiveDataWrapper;

public final class LivePageViewModel extends ViewModel {
    public final LiveDataWrapper<RoomProfileInfo2> pages = new LiveDataWrapper<>(null);
    public final CountLiveObservable loadState = new CountLiveObservable(null);
}
