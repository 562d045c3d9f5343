/*
 * Holds the feed's paging state and its posted list, both read and updated by FeedPageLoader;
 * hasMore starts true and refreshLiveData starts with a null value.
 */
package feed;

import androidx.lifecycle.ViewModel;

import app.livedata.SafeLiveData;
import app.paging.Page2;
import reward.RewardInfo;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;

public final class FeedViewModel extends ViewModel {

    public final Page2 pageState = new Page2(
            0L,
            0L,
            20L,
            true,
            ""
    );

    public boolean hasMore = true;

    public final SafeLiveData<RefreshInfo<RewardInfo>> refreshLiveData = new SafeLiveData<>(null);

}
