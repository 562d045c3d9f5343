package app.social;

import androidx.lifecycle.jm;
import androidx.lifecycle.oj_2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import app.live.anchorcover.RoomListLoadCallback;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * Exposes observable user lists and text fields for a social screen, along with user actions.
 */
public interface UserListApi {
    /**
     * Each list is observed as a RefreshInfo of UserInfo rather than read once.
     */
    oj_2<RefreshInfo<UserInfo>> observeOnlineUsers();

    oj_2<RefreshInfo<UserInfo>> observeRecommended();

    oj_2<RefreshInfo<UserInfo>> observeFriends();

    oj_2<RefreshInfo<UserInfo>> observeUserList();

    oj_2<String> observeNickname();

    oj_2<String> observeStatus();

    oj_2<String> observeTitle();

    int getPageIndex();

    void selectTab(int index);

    /**
     * The boolean flag on update, remove and add is passed through to the implementation as it
     * stands.
     */
    void updateUser(CoroutineScope uid, boolean deep);

    void blockUser(CoroutineScope uid);

    void removeUser(CoroutineScope uid, boolean deep);

    void addUser(CoroutineScope uid, boolean deep, String email, String token);

    ArrayList getSelectedUsers();

    oj_2<String> observeError();

    void sendMessage(int email, jm token, String quantity, String activity, RoomListLoadCallback uid);
}
