/*
 * Sends a room-manager operation for a user in a room through LiveRoomApi and returns the request
 * as a ResourceHolder for the caller to observe, after resetting its loading state and starting it
 * in this view model's scope.
 */
package lat;

import kotlinx.coroutines.CoroutineStart;
import app.ui4.LoadingDialogHelper;
import live.room.api.LiveRoomApi;
import app.net9.ApiServiceFactory;
import app.lifecycle2.FlowResource;
import app.lifecycle2.ResourceHolder;
import app.draw.AppUtils;
import app.base3.ObservableViewModel;

public final class ApiRepository extends ObservableViewModel<Object> {

    public final ResourceHolder<Object> callApi(String roomId, String isManage, String userId) {
        LiveRoomApi api = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
        String actionPart = "movere".substring(0, 4);
        // The action argument is the literal's last two characters followed by its first four.
        FlowResource resource = AppUtils.wrapFlow(api.operateRoomManager(roomId, "movere".substring(4, 6).concat(actionPart), isManage, userId));
        LoadingDialogHelper.resetLoading(resource);
        resource.startIn(androidx.lifecycle.ViewModelKt.getViewModelScope(this), CoroutineStart.DEFAULT);
        return resource;
    }
}
