// Stand-in for com.netease.nimlib.biz.e.l.SessionsNotice of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.session.RecentSession2;
import java.util.ArrayList;

public class SessionsNotice extends com.netease.nimlib.biz.response.BizPacket {

    public ArrayList<RecentSession2> getSessions() {
        return null;
    }

}
