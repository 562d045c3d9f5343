// Stand-in for com.netease.nimlib.session.RecentSessionBatch of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import java.util.ArrayList;

public class RecentSessionBatch {

    public RecentSessionBatch(Object timestamp, ArrayList<RecentSession2> sessions) {
    }
}
