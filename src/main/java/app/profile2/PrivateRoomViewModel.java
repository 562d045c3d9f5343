package app.profile2;

import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomPriceSetting;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;
import app.livedata.SafeLiveData;
import app.livedata.LiveFlagData;
import app.domain.PrivateRoomListRsp;
import app.domain.ThemeType;
import notify.EntryRsp;
import notify.CallRole;
import app.paging.Page2;
import app.report4.ReportHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds the private room call, pricing and theme state for the UI; every LiveData starts out null.
 */
public final class PrivateRoomViewModel extends ViewModel {
    public final SafeLiveData<PrivateRoomCallInfo> callInfo = new SafeLiveData<>(null);
    public final SafeLiveData<Long> errorCode = new SafeLiveData<>(null);
    public final SafeLiveData<PrivateRoomPriceSetting> priceSetting = new SafeLiveData<>(null);
    public final SafeLiveData<PrivateRoomListRsp> roomList = new SafeLiveData<>(null);
    public final SafeLiveData<EntryRsp> callState = new SafeLiveData<>(null);
    public final LiveFlagData requestSuccess = new LiveFlagData(null);
    public final SafeLiveData<List<PrivateRoomThemeInfo>> themeList = new SafeLiveData<>(null);
    public final Page2 timeRange = new Page2();

    /**
     * The view model argument is not used; every report is sent with the caller role and the flag
     * value 10.
     */
    public static final void reportCallEvent(PrivateRoomViewModel privateRoomViewModel, String eventName, String targetUid, String fromPage, String linkId) {
        ReportHelper.report(eventName, null, linkId, null, targetUid, fromPage, "PR".concat("IVATE_ROOM_CALL_ROLE_CALLER"), 10);
    }

    public static void launchCallFromList(PrivateRoomViewModel privateRoomViewModel, String targetUid, CallRole callRole) {
        String head = "om_listfr".substring(0, 7);
        privateRoomViewModel.launchCall(targetUid, callRole, "om_listfr".substring(7, 9).concat(head));
    }

    /**
     * The start time is taken here, before the coroutine runs, so it marks when the call was asked
     * for rather than when the request went out.
     */
    public final void launchCall(String targetUid, CallRole callRole, String fromPage) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The job runs in the view model scope and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivateRoomCallJob(targetUid, this, fromPage, callRole, jCurrentTimeMillis, null));
    }

    /**
     * Loads the private room themes into themeList (PreloadResourcesJob) in the view model scope;
     * the private wall calls it the first time it is shown.
     */
    public final void preLoadResources() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreloadResourcesJob(this, null));
    }

    /**
     * Fetches the caller's price setting for targetUid (PriceSettingJob); the priceSetting
     * observer then shows the price dialog.
     */
    public final void getPrivateRoomPrice(String targetUid) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PriceSettingJob(targetUid, this, null));
    }

    /**
     * Loads one page of the private room list from cursor, filtered by themeType when it is not
     * null (LiveStreamStartJob posts roomList and requestSuccess).
     */
    public final void attentionListPrivateRoon(long cursor, ThemeType themeType) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveStreamStartJob(this, cursor, themeType, null));
    }

    /**
     * The item button of one listed room: fetches that room's entry state (price, minutes, open)
     * for its uid (ServerResultForwardJob posts it to callState).
     */
    public final void userAttentionPrivateRoom(PrivateRoomInfo info) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServerResultForwardJob(String.valueOf(info.getUid()), this, null));
    }

    /**
     * The wall's 60-s refresh of the listed rooms: the entry state of each listed uid is fetched
     * again, one ServerResultForwardJob per uid, each posting to callState.
     */
    public final void attentionBatchGetPrivateRoon(List<Long> ids) {
        for (Long id : ids) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServerResultForwardJob(String.valueOf(id), this, null));
        }
    }
}
