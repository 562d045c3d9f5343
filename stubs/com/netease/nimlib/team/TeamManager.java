// Stand-in for com.netease.nimlib.team.TeamManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.team;

import java.util.ArrayList;

public class TeamManager {

    public static void deleteTeam(Object team) {
    }

    public static void saveMembers(ArrayList<TeamMember> members) {
    }

    public static void saveTeam(TeamInfo team) {
    }

    public static void updateMember(TeamMember item) {
    }

    public static void updateMemberFlag(String accountId, String name, boolean bValue) {
    }

    public static void updateTeamStatus(String teamId, Object object) {
    }
}
