// Stand-in for com.netease.nimlib.team.TeamMuteHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class TeamMuteHelper {

    public static void beginBatch(boolean bValue) {
    }

    public static void endBatch() {
    }

    public static boolean isMuted(IMMessage message) {
        return false;
    }
}
