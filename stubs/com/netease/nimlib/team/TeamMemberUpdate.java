// Stand-in for com.netease.nimlib.team.TeamMemberUpdate of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.team;

import java.util.List;

public class TeamMemberUpdate {

    public TeamMemberUpdate(Object responseCode, List<TeamMember> teamMembers, List<Long> ids) {
    }
}
