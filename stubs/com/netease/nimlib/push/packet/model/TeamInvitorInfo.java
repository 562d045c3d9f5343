// Stand-in for com.netease.nimlib.push.packet.model.TeamInvitorInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// who invited whom into a team: member account -> inviter account.
package com.netease.nimlib.push.packet.model;

import java.util.HashMap;
import java.util.Map;

public class TeamInvitorInfo {
    private final Map<String, String> invitors = new HashMap<>();

    public Map<String, String> getInvitors() {
        return invitors;
    }
}
