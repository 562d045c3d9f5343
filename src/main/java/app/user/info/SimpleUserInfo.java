/*
 * Holder implementing the SDK's UserInfo interface. Account, name and avatar are set once in the
 * constructor, and each getter returns its value as given, nulls included.
 */
package app.user.info;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public final class SimpleUserInfo implements UserInfo {

    private final String userAccount;
    private final String userName;
    private final String userAvatar;

    public SimpleUserInfo(String acc, String nam, String avat) {
        this.userAccount = acc;
        this.userName = nam;
        this.userAvatar = avat;
    }

    @Override
    public final String getAccount() {
        return this.userAccount;
    }

    @Override
    public final String getAvatar() {
        return this.userAvatar;
    }

    @Override
    public final String getName() {
        return this.userName;
    }
}
