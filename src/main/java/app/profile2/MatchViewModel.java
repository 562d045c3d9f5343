package app.profile2;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.base3.ObservableViewModel;
import jalsazo.camvideo.live.lib_commons.model.MatchBaseInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * Holds the match data and the list of matched users filled in by LoadUsersCoroutine.
 */
public final class MatchViewModel extends ObservableViewModel<MatchBaseInfo> {
    public final androidx.lifecycle.MutableLiveData<List<UserInfo>> matchedUsers = new androidx.lifecycle.MutableLiveData<>();

    /** Fetches the match info; MatchInfoLoader posts it to observable. */
    public final void loadMatchInfo() {
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MatchInfoLoader(this, null));
    }

    /** Fetches the next batch of matched users; LoadUsersCoroutine posts them to matchedUsers. */
    public final void loadUsers() {
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadUsersCoroutine(this, null));
    }
}
