/*
 * Starts live-room and user API requests in the view model's scope and hands back holders for
 * their results. Most requests are wrapped with AppUtils.wrapFlow and started with
 * CoroutineStart.DEFAULT. requestGuide instead goes through ResourceHolder.startWith and returns
 * nothing.
 */
package lat;

import androidx.lifecycle.ViewModelKt;
import app.api3.UserApi;
import app.base3.ObservableViewModel;
import app.draw.AppUtils;
import app.lifecycle2.FlowResource;
import app.lifecycle2.ResourceHolder;
import app.live.model2.GameSpecieInfo;
import app.network9.FormBodyHolder;
import kotlinx.coroutines.CoroutineStart;
import live.room.api.LiveRoomApi;
import jalsazo.camvideo.live.lib_commons.model.GameRankGuideInfo;

public final class GameRankGuideViewModel extends ObservableViewModel<GameSpecieInfo> {

    /**
     * Bit 2 of flag replaces str2 with an empty string, and bit 4 does the same for str3, before
     * getGameConfig is called. For example, flag 6 blanks both, and flag 2 blanks only str2.
     */
    public static ResourceHolder fetchRankPage(GameRankGuideViewModel guideViewModel, String str, String str2, String str3, int flag) {
        if ((flag & 2) != 0) {
            str2 = "";
        }
        if ((flag & 4) != 0) {
            str3 = "";
        }
        FlowResource x1 = AppUtils.wrapFlow(app.net9.ApiServiceFactory.create2(LiveRoomApi.class, true, true).getGameConfig(str, str2, str3));
        x1.startIn(ViewModelKt.getViewModelScope(guideViewModel), CoroutineStart.DEFAULT);
        return x1;
    }

    /**
     * Reports a click on the given game. The holder is not kept, so callers cannot observe the
     * result.
     */
    public final void requestGuide(String str) {
        ResourceHolder.startWith(AppUtils.wrapFlow(app.net9.ApiServiceFactory.create2(LiveRoomApi.class, true, true).clickGame(str)), ViewModelKt.getViewModelScope(this));
    }

    /** Asks for the anchor's game species; the request is started at once in this view model's scope. */
    public final ResourceHolder<GameSpecieInfo> fetchAnchorSpecie(String uid) {
        FlowResource flowResource = AppUtils.wrapFlow(app.net9.ApiServiceFactory.create2(LiveRoomApi.class, true, true).getAnchorGameSpecie(uid));
        flowResource.startIn(ViewModelKt.getViewModelScope(this), CoroutineStart.DEFAULT);
        return flowResource;
    }

    public final ResourceHolder<GameRankGuideInfo> loadGameRankGuide() {
        // Sends the shared form body from FormBodyHolder rather than any arguments from the
        // caller.
        FlowResource flowResource = AppUtils.wrapFlow(app.net9.ApiServiceFactory.create2(UserApi.class, true, true).getGameRankGuide(FormBodyHolder.getFormBody()));
        flowResource.startIn(ViewModelKt.getViewModelScope(this), CoroutineStart.DEFAULT);
        return flowResource;
    }
}
