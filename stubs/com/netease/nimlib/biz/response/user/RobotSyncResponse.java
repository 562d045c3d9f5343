// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.response.user.RobotSyncResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.user;

import java.util.List;

public class RobotSyncResponse {

    public int getResponseCode() {
        return 0;
    }

    public List getRobots() {
        return null;
    }
}
