/*
 * Requests PK rank records for a PK id and left live id and routes the result into recordsLiveData
 * through a FlowResource run in viewModelScope.
 */
package lat;

import androidx.lifecycle.ViewModelKt;
import app.base3.ObservableViewModel;
import kotlinx.coroutines.flow.Flow;
import app.result.LiveDataWrapper;
import app.live.model2.RankInfo;
import app.net9.ApiServiceFactory;
import app.lifecycle2.FlowResource;
import app.lifecycle2.ResourceHolder;
import live.room.api.LiveRoomApi;

/**
 * Rank record list viewmodel.
 */
public final class RoomRecordViewModel extends ObservableViewModel {

    public final LiveDataWrapper<RankInfo> recordsLiveData = new LiveDataWrapper<>(null);

    public final void loadRecordPage(int i, String str, String str2) {
        LiveRoomApi apiService = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
        String pkId = str;
        String pkLeftLiveId = str2;
        // The int argument is passed through as given, and 20 is fixed as the last argument of
        // every request.
        Flow pkRankFlow = apiService.getPkRank(pkId, pkLeftLiveId, i, 20);
        FlowResource flowResource = new FlowResource<>(pkRankFlow, this.recordsLiveData);
        ResourceHolder.startWith(flowResource, ViewModelKt.getViewModelScope(this));
    }
}
