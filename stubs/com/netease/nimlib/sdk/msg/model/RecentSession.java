// Stand-in for the NIM IM SDK's RecentSession (not served by any registry): one conversation as the
// server's session list gives it, its last message as JSON.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentSession3;

import java.io.Serializable;

public class RecentSession implements Serializable {
    /** "<session type>|<id>", as MsgService.deleteMySession takes it */
    private final String sessionId;
    private final long updateTime;
    private final String lastMsg;

    public RecentSession(String sessionId, long updateTime, String lastMsg) {
        this.sessionId = sessionId;
        this.updateTime = updateTime;
        this.lastMsg = lastMsg;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    /** The conversation as a recent contact, its last message read from lastMsg. */
    public RecentContact toRecentContact() {
        int bar = sessionId.indexOf('|');
        RecentSession3 r = new RecentSession3(sessionId.substring(bar + 1), SessionTypeEnum.valueOf(sessionId.substring(0, bar)));
        IMMessageImpl last = IMMessageImpl.fromJsonString(lastMsg);
        if (last != null) {
            r.updateBy(last);
        }
        r.setTime(updateTime);
        return r;
    }
}
