// Stand-in for com.netease.nimlib.session.t of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.RecentSession;
import java.util.List;

public class t {

    public t(boolean finished, List<RecentSession> revokedRecords) {
    }
}
