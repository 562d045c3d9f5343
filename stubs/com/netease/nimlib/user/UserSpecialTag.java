// Stand-in for com.netease.nimlib.user.UserSpecialTag of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// an account's special tags (in the blacklist or not), read from a sync reply's property map.
package com.netease.nimlib.user;

import com.netease.nimlib.push.packet.property.PushPacket;

public class UserSpecialTag {

    /** The property tags of a special-tag record. */
    static final int TAG_ACCOUNT = 1, TAG_BLACKLIST = 2;

    private String account;
    private boolean inBlackList;

    public String getAccount() {
        return account;
    }

    public boolean isInBlackList() {
        return inBlackList;
    }

    public static UserSpecialTag parse(PushPacket pushPacket) {
        UserSpecialTag tag = new UserSpecialTag();
        tag.account = pushPacket.getString(TAG_ACCOUNT);
        tag.inBlackList = pushPacket.getInt(TAG_BLACKLIST) == 1;
        return tag;
    }
}
