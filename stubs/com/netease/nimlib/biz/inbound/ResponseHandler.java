// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.inbound.ResponseHandler of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.inbound;

import com.netease.nimlib.biz.e.l.CountNotice;
import com.netease.nimlib.biz.e.l.MembersNotice;
import com.netease.nimlib.biz.e.l.RecentSessionNotice;
import com.netease.nimlib.biz.e.l.SessionsNotice;
import com.netease.nimlib.biz.e.l.TimestampNotice;
import com.netease.nimlib.biz.e.l.TimestampNoticeC;
import com.netease.nimlib.biz.e.l.TimestampNoticeF;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.session.MsgPinSyncResult;
import com.netease.nimlib.session.RecentSession2;
import com.netease.nimlib.session.RecentSessionBatch;

public class ResponseHandler {

    public ResponseHandler() {
    }

    public void handleResponse(BizPacket packet) {
    }

    /** The request this response answers, as the caller types it: none is kept, as no request goes to a server. */
    public <T> T getRequest(BizPacket packet) {
        return null;
    }

    public Object getRequest(TimestampNotice timestampNotice) {
        return null;
    }

    public Object getRequest(TimestampNoticeF timestampNoticeF) {
        return null;
    }

    public Object getRequest(TimestampNoticeC timestampNoticeC) {
        return null;
    }

    public Object getRequest(MembersNotice membersNotice) {
        return null;
    }

    public Object getRequest(CountNotice countNotice) {
        return null;
    }

    public Object getRequest(SessionsNotice notice) {
        return null;
    }

    public void notifyResult(BizPacket packet, Object object) {
    }

    public void notifyResult(TimestampNotice timestampNotice, long timestamp) {
    }

    public void notifyResult(TimestampNoticeF timestampNoticeF, long timestamp) {
    }

    public void notifyResult(MembersNotice membersNotice, MsgPinSyncResult msgPinSyncResult) {
    }

    public void notifyResult(RecentSessionNotice sessionNotice, RecentSession2 session) {
    }

    public void notifyResult(SessionsNotice notice, RecentSessionBatch recentSessionBatch) {
    }
}
