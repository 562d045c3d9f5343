// Stand-in for com.netease.nimlib.biz.e.l.TimestampNoticeD of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.l;

public class TimestampNoticeD extends com.netease.nimlib.biz.response.BizPacket {

    public long getTimestamp() {
        return 0;
    }
}
