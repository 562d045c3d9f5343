// Stand-in for com.netease.nimlib.biz.response.user.UserInfoListResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.user;

import com.netease.nimlib.push.packet.property.PushPacket;
import java.util.List;

public class UserInfoListResponse extends com.netease.nimlib.biz.e.BizPacket {

    public int getResponseCode() {
        return 0;
    }

    public List<PushPacket> getUserInfos() {
        return null;
    }
}
