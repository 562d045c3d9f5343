// Stand-in for com.netease.nimlib.biz.e.l.RecentSessionNotice of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.session.RecentSession2;

public class RecentSessionNotice extends com.netease.nimlib.biz.response.BizPacket {

    public RecentSession2 getRecentSession() {
        return null;
    }
}
