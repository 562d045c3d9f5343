// Stand-in for com.netease.nimlib.biz.response.user.UserInfoUpdateResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.user;

public class UserInfoUpdateResponse extends com.netease.nimlib.biz.e.BizPacket {

    public int getTimeTag() {
        return 0;
    }

    public boolean isStatusOk() {
        return false;
    }
}
