/*
 * Exposes user lists and related text as MutableLiveData for observers, along with tab and page
 * state and operations on users that take a coroutine scope. The list streams carry RefreshInfo
 * values wrapping UserInfo entries, while nickname, status, title and error are plain strings.
 */
package app.social;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import app.live.anchorcover.RoomListLoadCallback;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public interface UserListApi {
    MutableLiveData<RefreshInfo<UserInfo>> observeOnlineUsers();

    MutableLiveData<RefreshInfo<UserInfo>> observeRecommended();

    MutableLiveData<RefreshInfo<UserInfo>> observeFriends();

    MutableLiveData<RefreshInfo<UserInfo>> observeUserList();

    MutableLiveData<String> observeNickname();

    MutableLiveData<String> observeStatus();

    MutableLiveData<String> observeTitle();

    int getPageIndex();

    void selectTab(int index);

    void updateUser(CoroutineScope uid, boolean deep);

    void blockUser(CoroutineScope uid);

    void removeUser(CoroutineScope uid, boolean deep);

    void addUser(CoroutineScope uid, boolean deep, String email, String token);

    /**
     * A raw ArrayList, so the element type is not checked at compile time.
     */
    ArrayList getSelectedUsers();

    MutableLiveData<String> observeError();

    void sendMessage(int email, LifecycleCoroutineScope token, String quantity, String activity, RoomListLoadCallback uid);
}
