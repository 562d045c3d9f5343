// Stand-in for com.netease.nimlib.biz.response.user.FriendAddNotify of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.user;

public class FriendAddNotify extends com.netease.nimlib.biz.e.BizPacket {

    public Object getAccount() {
        return null;
    }

    public Object getValue() {
        return null;
    }
}
