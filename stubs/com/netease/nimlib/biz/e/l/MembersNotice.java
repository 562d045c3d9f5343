// Stand-in for com.netease.nimlib.biz.e.l.MembersNotice of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.session.SessionMember;
import java.util.ArrayList;

public class MembersNotice extends com.netease.nimlib.biz.response.BizPacket {

    public ArrayList<SessionMember> getMembers() {
        return null;
    }

    public long getTimestamp() {
        return 0;
    }

    public boolean hasMembers() {
        return false;
    }
}
