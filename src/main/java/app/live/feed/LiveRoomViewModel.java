/*
 * Holds the user lists and LiveData for a live room and starts the coroutines that fill them.
 * updateUser and removeUser each keep a page counter, partyPage and listPage, that restarts at 1
 * on refresh and otherwise moves up by one before a loader is launched. blockUser loads into
 * userList and loadState, and updateUser loads into audienceList and refreshState. Load failures
 * are posted to failureText or errorText, and the observe methods hand out these LiveData fields
 * directly.
 */
package app.live.feed;

import androidx.lifecycle.MutableLiveData;

import app.config13.Logger2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import app.live.anchorcover.RoomListLoadCallback;

import app.social.UserListApi;

import app.flags.StringAppender;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LiveRoomViewModel implements UserListApi {
    public final String logTag;
    public final ArrayList<UserInfo> pendingUsers;
    /**
     * ApplyListCoroutine fills this after a blockUser load; getSelectedUsers returns this same
     * list.
     */
    public final ArrayList<UserInfo> userList;
    /**
     * ApplyRefreshCoroutine clears or appends to this, depending on the refresh flag given to
     * updateUser.
     */
    public final ArrayList<UserInfo> audienceList = new ArrayList<>();
    public final MutableLiveData<RefreshInfo<UserInfo>> pageResult = new MutableLiveData<>();
    public final MutableLiveData<String> infoMessage = new MutableLiveData<>();
    /**
     * ApplyRefreshCoroutine sets this on the main thread; observeRecommended returns it.
     */
    public final MutableLiveData<RefreshInfo<UserInfo>> refreshState = new MutableLiveData<>();
    /**
     * ApplyListCoroutine sets this on the main thread; observeOnlineUsers returns it.
     */
    public final MutableLiveData<RefreshInfo<UserInfo>> loadState = new MutableLiveData<>();
    /**
     * RoomRefreshCoroutine posts exception messages here; observeNickname returns it.
     */
    public final MutableLiveData<String> errorText = new MutableLiveData<>();
    /**
     * RefreshListCoroutine posts load errors here, either the response message or the exception's
     * message, and observeError returns it.
     */
    public final MutableLiveData<String> failureText = new MutableLiveData<>();
    public final MutableLiveData<RefreshInfo<UserInfo>> listResult = new MutableLiveData<>();
    public final MutableLiveData<String> toastText = new MutableLiveData<>();
    public final int maxItems = 8;
    /**
     * This is the page RoomRefreshCoroutine requests; the coroutine reads it when it runs, not
     * when it is launched.
     */
    public int partyPage;
    public int listPage;
    public int retryCount = 0;
    public int lastPosition = 0;

    public LiveRoomViewModel() {
        this.pendingUsers = new ArrayList<>();
        this.userList = new ArrayList<>();
        // split = 20 - 2 % 20 = 18, so the tag is the string's last two characters followed by its
        // first 18.
        int split = 20 - 2 % 20;
        String head = "s-log-LiveDataImplxh".substring(0, split);
        this.logTag = "s-log-LiveDataImplxh".substring(split, 20).concat(head);
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    @Override
    public final void addUser(CoroutineScope coroutineScope, boolean z, String str, String str2) {
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadUsersCoroutine(z, this, str, str2, null, null));
    }

    @Override
    public final void blockUser(CoroutineScope coroutineScope) {
        // Launches RefreshListCoroutine with no callback; this load has no page counter.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshListCoroutine(this, null, null));
    }

    @Override
    public final int getPageIndex() {
        return this.lastPosition;
    }

    @Override
    public final ArrayList getSelectedUsers() {
        return this.userList;
    }

    @Override
    public final MutableLiveData<String> observeError() {
        return this.failureText;
    }

    @Override
    public final MutableLiveData<RefreshInfo<UserInfo>> observeFriends() {
        return this.pageResult;
    }

    @Override
    public final MutableLiveData<String> observeNickname() {
        return this.errorText;
    }

    @Override
    public final MutableLiveData<RefreshInfo<UserInfo>> observeOnlineUsers() {
        return this.loadState;
    }

    @Override
    public final MutableLiveData<RefreshInfo<UserInfo>> observeRecommended() {
        return this.refreshState;
    }

    @Override
    public final MutableLiveData<RefreshInfo<UserInfo>> observeUserList() {
        return this.listResult;
    }

    @Override
    public final MutableLiveData<String> observeTitle() {
        return this.infoMessage;
    }

    @Override
    public final MutableLiveData<String> observeStatus() {
        return this.toastText;
    }

    @Override
    public final void removeUser(CoroutineScope coroutineScope, boolean z) {
        // true restarts at page 1 and false moves to the next page, so one true call followed by
        // two false calls gives 1, 2, 3; FetchUsersCoroutine also receives the flag.
        if (z) {
            this.listPage = 1;
        } else {
            this.listPage++;
        }
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchUsersCoroutine(this, z, null, null));
    }

    @Override
    public final void selectTab(int i) {
        this.lastPosition = i;
    }

    @Override
    public final void sendMessage(int i, androidx.lifecycle.LifecycleCoroutineScope lifecycleScope, String str, String str2, RoomListLoadCallback roomListLoadCallback) {
        // Runs UserListLoader on the IO dispatcher within the given lifecycle scope; the view
        // model itself is not passed to it.
        BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UserListLoader(i, str, str2, roomListLoadCallback, null));
    }

    @Override
    public final void updateUser(CoroutineScope coroutineScope, boolean z) {
        // Applies the same paging rule as removeUser, to partyPage; the counter is updated before
        // the coroutine is launched.
        if (z) {
            this.partyPage = 1;
        } else {
            this.partyPage++;
        }
        String tag = Logger2.logTag;
        StringBuilder builder = new StringBuilder();
        // Builds the log message text, and the current partyPage is appended next.
        StringAppender.appendRange("adPartyLiveData partyPage=lo", 26, 28, "adPartyLiveData partyPage=lo".substring(0, 26), builder);
        String message = builder.append(this.partyPage).toString();
        Logger2.logDebug(this.logTag, message);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomRefreshCoroutine(this, z, null, null));
    }
}
