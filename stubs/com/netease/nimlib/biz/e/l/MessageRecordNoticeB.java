// Stand-in for com.netease.nimlib.biz.e.l.MessageRecordNoticeB of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.l;

public class MessageRecordNoticeB extends com.netease.nimlib.biz.response.BizPacket {

    public Object getMessageKey() {
        return null;
    }

    public Object getMessageRecord() {
        return null;
    }
}
