/*
 * Immutable wrapper around a single UserInfo reference fixed at construction.
 */
package live.room.model;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserInfoHolder {
    public final UserInfo userInfo;

    public UserInfoHolder(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
