// Stand-in for com.netease.nimlib.biz.e.g.StickTopSessionResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the sync reply of the sessions stuck on top (the sync time, whether sessions follow, and the sessions).
package com.netease.nimlib.biz.e.g;

import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import java.util.ArrayList;

public class StickTopSessionResponse extends com.netease.nimlib.biz.response.BizPacket {

    protected long syncTime;
    protected ArrayList<StickTopSessionInfo> sessions = new ArrayList<>();

    public boolean getHasSessions() {
        return !sessions.isEmpty();
    }

    public ArrayList<StickTopSessionInfo> getStickTopSessions() {
        return sessions;
    }

    public long getSyncTime() {
        return syncTime;
    }
}
