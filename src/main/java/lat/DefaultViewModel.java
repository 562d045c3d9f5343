package lat;

import androidx.lifecycle.ViewModelKt;
import app.base3.ObservableViewModel;
import app.draw.AppUtils;
import app.lifecycle2.FlowResource;
import app.lifecycle2.ResourceHolder;
import app.network9.FormBodyHolder;
import kotlinx.coroutines.CoroutineStart;
import live.room.api.LiveRoomApi;
import jalsazo.camvideo.live.lib_commons.model.live.LiveAnchorEarnTaskInfo;

/** Viewmodel without own state. */
public final class DefaultViewModel extends ObservableViewModel<Object> {

    /**
     * Requests the live earn task list; the request runs in viewModelScope, so it is cancelled
     * when the view model is cleared.
     */
    public final ResourceHolder<LiveAnchorEarnTaskInfo> getLiveEarnTaskList() {
        FlowResource flowResource = AppUtils.wrapFlow(app.net9.ApiServiceFactory.create2(LiveRoomApi.class, true, true).getLiveEarnTaskList(FormBodyHolder.getFormBody()));
        flowResource.startIn(ViewModelKt.getViewModelScope(this), CoroutineStart.DEFAULT);
        return flowResource;
    }
}
