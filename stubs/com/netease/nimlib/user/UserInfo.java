// Stand-in for com.netease.nimlib.user.UserInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a user's profile as a sync reply carries it, kept as the property map it was read from.
package com.netease.nimlib.user;

import com.netease.nimlib.push.packet.property.PushPacket;

public class UserInfo {

    private final PushPacket props;

    private UserInfo(PushPacket props) {
        this.props = props;
    }

    public static UserInfo parse(PushPacket userInfo) {
        return userInfo == null ? null : new UserInfo(userInfo);
    }

    /** The profile's property map. */
    public PushPacket getProperties() {
        return props;
    }
}
