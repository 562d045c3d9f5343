package app.profile2;

import java.util.List;

import app.base3.ObservableViewModel;
import jalsazo.camvideo.live.lib_commons.model.MatchBaseInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * Holds the match data and the list of matched users filled in by LoadUsersCoroutine.
 */
public final class MatchViewModel extends ObservableViewModel<MatchBaseInfo> {
    public final androidx.lifecycle.MutableLiveData<List<UserInfo>> matchedUsers = new androidx.lifecycle.MutableLiveData<>();
}
