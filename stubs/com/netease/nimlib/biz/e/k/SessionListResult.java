// Stand-in for com.netease.nimlib.biz.e.k.SessionListResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.session.SessionItem;
import java.util.List;

public class SessionListResult extends com.netease.nimlib.biz.e.BizPacket {

    public List<SessionItem> getSessions() {
        return null;
    }

    public long getTimestamp() {
        return 0;
    }
}
