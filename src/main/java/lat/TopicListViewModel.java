/*
 * Loads the live config entry for a key built from a string literal into topicsLiveData through a
 * FlowResource run in viewModelScope, with a ViewModelObserver attached for errors.
 */
package lat;

import androidx.lifecycle.ViewModelKt;
import app.base3.ObservableViewModel;
import kotlinx.coroutines.flow.Flow;
import app.result.LiveDataWrapper;
import app.live.model2.TabConfig2;
import app.net9.ApiServiceFactory;
import app.lifecycle2.FlowResource;
import app.lifecycle2.ResourceHolder;
import live.room.api.LiveRoomApi;

/**
 * Topic config viewmodel.
 */
public final class TopicListViewModel extends ObservableViewModel<Object> {

    public final LiveDataWrapper<TabConfig2> topicsLiveData = new LiveDataWrapper<>(null);

    /**
     * Starts null; no code in this class writes it.
     */
    public final LiveDataWrapper<String> titleLiveData = new LiveDataWrapper<>(null);

    /**
     * Each call builds a new FlowResource and observer, so repeated calls add separate collections
     * in viewModelScope that write the same topicsLiveData.
     */
    public final void loadRecommendTopics() {
        LiveRoomApi apiService = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
        String path = "verco".substring(0, 3);
        String key = "verco".substring(3, 5).concat(path);
        Flow liveConfigFlow = apiService.getLiveConfig(key);
        FlowResource flowResource = new FlowResource<>(liveConfigFlow, this.topicsLiveData);
        ViewModelObserver observer = new ViewModelObserver(this);
        // The error callback is added before the load starts so it sees the first emission.
        flowResource.observeError(null, observer);
        ResourceHolder.startWith(flowResource, ViewModelKt.getViewModelScope(this));
    }
}
