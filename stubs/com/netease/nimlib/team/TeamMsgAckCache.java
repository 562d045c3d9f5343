// Stand-in for com.netease.nimlib.team.TeamMsgAckCache of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import java.util.ArrayList;

public class TeamMsgAckCache {
    private static TeamMsgAckCache instance;

    public static com.netease.nimlib.team.TeamMsgAckCache getInstance() {
        if (instance == null) {
            instance = new TeamMsgAckCache();
        }
        return instance;
    }

    public void updateReceipts(ArrayList<TeamMessageReceipt> receipts) {
    }
}
