package app.follow5;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * Listener told about one UserInfo; UserListLoader calls it for each stored user.
 */
public interface UserInfoCallback {

    void onUser(UserInfo userInfo);
}
