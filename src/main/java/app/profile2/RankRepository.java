/*
 * Builds and starts a gift rank request for one page and returns the started resource. A single
 * RankRequestInfo, made of the two user ids, the current uid, the rank type and a PageInfo, is
 * serialized as a JSON list and sent to getGiftRank with a fixed first argument. The wrapped flow
 * runs in viewModelScope.
 */
package app.profile2;

import app.api3.UserApi;
import app.base3.ObservableViewModel;
import app.device.JsonUtils;
import app.draw.AppUtils;
import app.lifecycle2.FlowResource;
import app.lifecycle2.ResourceHolder;
import app.net9.ApiServiceFactory;
import app.user3.UserManager;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineStart;

import jalsazo.camvideo.live.lib_commons.model.PageInfo;
import jalsazo.camvideo.live.lib_commons.model.RankRequestInfo;

public final class RankRepository extends ObservableViewModel {

    public final ResourceHolder loadRankPage(int page, int rankType, String userId, String toUserId) {
        ArrayList rankInfoList = new ArrayList<>();
        String uid = UserManager.getUid();
        // The page size is fixed at 50, so page 3 becomes PageInfo(3, 50).
        PageInfo pageInfo = new PageInfo(page, 50);
        rankInfoList.add(new RankRequestInfo(userId, toUserId, uid, rankType, pageInfo));
        UserApi userApi = ApiServiceFactory.create2(UserApi.class, true, true);
        String head = "iu_rankhi".substring(0, 7);
        FlowResource flowResourceWrapFlow = AppUtils.wrapFlow(userApi.getGiftRank("iu_rankhi".substring(7, 9).concat(head), JsonUtils.toJson(rankInfoList)));
        flowResourceWrapFlow.startIn(androidx.lifecycle.ViewModelKt.getViewModelScope(this), CoroutineStart.DEFAULT);
        return flowResourceWrapFlow;
    }
}
