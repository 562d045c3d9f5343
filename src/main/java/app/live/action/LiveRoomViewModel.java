package app.live.action;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.live.model.CommonResponse;
import app.live.model.LiveRoomEntity;
import app.live.model.LiveStatistics;

/**
 * Holds the observable live-room state the start tasks publish to; values are set with setValue,
 * so writers must run on the main thread.
 */
public final class LiveRoomViewModel extends ViewModel {

    public final MutableLiveData<LiveRoomEntity> liveRoomInfo = new MutableLiveData<>();
    public final MutableLiveData<LiveStatistics> liveStats = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorCode = new MutableLiveData<>();
    public final MutableLiveData<CommonResponse> liveResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> switchConfig = new MutableLiveData<>();
    /**
     * Cleared by StartLiveWithConfigTask on every outcome: success, failure or exception.
     */
    public boolean starting;

}
