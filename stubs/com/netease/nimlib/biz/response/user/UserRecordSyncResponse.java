// Stand-in for com.netease.nimlib.biz.response.user.UserRecordSyncResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.user;

public class UserRecordSyncResponse extends com.netease.nimlib.biz.e.BizPacket {

    public Object getRecord() {
        return null;
    }

    public Object getTimeTag() {
        return null;
    }
}
