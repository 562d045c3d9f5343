package app.live.action;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.live.model.CommonResponse;
import app.live.model.LiveRoomEntity;
import app.live.model.LiveStatistics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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

    /**
     * Ends the live on the server with the given reason; StopLiveJob posts the statistics to
     * liveStats, or error code 30 or 40 to errorCode.
     */
    public final void stopLive(String liveId, String reason) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopLiveJob(liveId, reason, this, null));
    }

    /**
     * Resumes the host's live on the server (live/resume for the live id and user); StartLiveTask
     * posts the room entity to liveRoomInfo, or error code 20 to errorCode.
     */
    public final void startLive(String liveId, String uid) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartLiveTask(liveId, uid, this, null));
    }

    /**
     * Tells the server the host left the room for now (live/pause for the room and user), as when
     * the app goes to the background; UseLiveJob only logs the result.
     */
    public final void leaveRoom(String uid, String roomId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UseLiveJob(roomId, uid, null));
    }

}
