// Stand-in for com.netease.nimlib.biz.response.user.UserInfoSyncResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.user;

import com.netease.nimlib.push.packet.property.PushPacket;

public class UserInfoSyncResponse extends com.netease.nimlib.biz.e.BizPacket {

    public Object getTimeTag() {
        return null;
    }

    public PushPacket getUserInfo() {
        return null;
    }
}
