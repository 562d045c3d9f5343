/*
 * View model that loads live-room content over the network: banners by key, the live room's banner
 * list and the guide games. Each call builds a FlowResource from a ContentService or LiveRoomApi
 * request and starts it in viewModelScope. fetchBanners returns its resource to the caller.
 * getBannerList and loadGames instead feed bannerList and gameList, which start out null.
 */
package lat;

import java.util.List;

import app.api3.ContentService;
import kotlinx.coroutines.CoroutineStart;
import app.ui4.LoadingDialogHelper;
import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import app.net9.ApiServiceFactory;
import app.lifecycle2.FlowResource;
import app.lifecycle2.ResourceHolder;
import app.draw.AppUtils;
import app.base3.ObservableViewModel;
import app.result.LiveDataWrapper;
import live.room.api.LiveRoomApi;

public final class HomeRepository extends ObservableViewModel<UserInfo> {
    public final LiveDataWrapper<List<CmsBannerInfo>> bannerList = new LiveDataWrapper<>(null);
    public final LiveDataWrapper<List<GameInfo>> gameList = new LiveDataWrapper<>(null);

    /**
     * Unlike the list loaders, this keeps no result in a field. The loading state is reset on the
     * resource only after it has been started.
     */
    public final ResourceHolder<List<CmsBannerInfo>> fetchBanners(String bannerKey) {
        FlowResource resource = AppUtils.wrapFlow(ApiServiceFactory.create2(ContentService.class, true, true).getBanners(bannerKey));
        resource.startIn(androidx.lifecycle.ViewModelKt.getViewModelScope(this), CoroutineStart.DEFAULT);
        LoadingDialogHelper.resetLoading(resource);
        return resource;
    }

    /** Loads the live room's banners into bannerList, in this view model's scope. */
    public final void getBannerList() {
        // The key passed to getBanners comes from StringDecoder, not from the caller.
        FlowResource<List<CmsBannerInfo>> resource = new FlowResource<>(
                ApiServiceFactory.create2(ContentService.class, true, true).getBanners(app.codec.StringDecoder.decode("ve_roomli")), this.bannerList);
        resource.startIn(androidx.lifecycle.ViewModelKt.getViewModelScope(this), CoroutineStart.DEFAULT);
    }

    /** Loads the games offered in the live room for the given placement into gameList. */
    public final void loadGames(String liveId, String placement) {
        FlowResource<List<GameInfo>> resource = new FlowResource<>(
                ApiServiceFactory.create2(LiveRoomApi.class, true, true).getGuideGamesList(liveId, placement), this.gameList);
        resource.startIn(androidx.lifecycle.ViewModelKt.getViewModelScope(this), CoroutineStart.DEFAULT);
    }
}
