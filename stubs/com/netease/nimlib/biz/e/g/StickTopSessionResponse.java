// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.e.g.StickTopSessionResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.g;

import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import java.util.ArrayList;

public class StickTopSessionResponse {

    public boolean getHasSessions() {
        return false;
    }

    public ArrayList<StickTopSessionInfo> getStickTopSessions() {
        return null;
    }

    public Object getSyncTime() {
        return null;
    }
}
