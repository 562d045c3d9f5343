// Stand-in for com.netease.nimlib.biz.response.user.AckResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.user;

public class AckResponse extends com.netease.nimlib.biz.e.BizPacket {

    public int getResponseCode() {
        return 0;
    }
}
