// Stand-in for com.netease.nimlib.biz.e.l.MessageRecordNoticeC of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.l;

public class MessageRecordNoticeC extends com.netease.nimlib.biz.response.BizPacket {

    public Object getMessageKey() {
        return null;
    }

    public Object getMessageRecord() {
        return null;
    }
}
