/*
 * Loads the recharge reward rule for a given value and feeds it into rewardLiveData through a
 * FlowResource started in viewModelScope.
 */
package lat;

import androidx.lifecycle.ViewModelKt;
import app.base3.ObservableViewModel;
import kotlinx.coroutines.flow.Flow;
import app.result.LiveDataWrapper;
import jalsazo.camvideo.live.live.data.RechargeRewardInfo;
import app.net9.ApiServiceFactory;
import app.lifecycle2.FlowResource;
import app.lifecycle2.ResourceHolder;
import live.room.api.LiveRoomApi;

/**
 * Recharge reward viewmodel.
 */
public final class RechargeRewardViewModel extends ObservableViewModel<RechargeRewardInfo> {

    public final LiveDataWrapper<RechargeRewardInfo> rewardLiveData = new LiveDataWrapper<>(null);

    /**
     * Each call starts another collection in viewModelScope; all of them stop when the view model
     * is cleared, and their results write to the same rewardLiveData.
     */
    public final void loadRechargeReward(int i) {
        LiveRoomApi apiService = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
        Flow giftBagFlow = apiService.getRechargeRewardRule(i);
        FlowResource source = new FlowResource<>(giftBagFlow, this.rewardLiveData);
        ResourceHolder.startWith(source, ViewModelKt.getViewModelScope(this));
    }
}
