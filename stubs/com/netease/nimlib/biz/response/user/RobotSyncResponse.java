// Stand-in for com.netease.nimlib.biz.response.user.RobotSyncResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.user;

import java.util.List;

public class RobotSyncResponse extends com.netease.nimlib.biz.e.BizPacket {

    /** The robots' property maps of the sync reply. */
    protected List robots = new java.util.ArrayList();

    public List getRobots() {
        return robots;
    }
}
