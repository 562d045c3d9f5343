// draft: generated from the call sites
// Stand-in for com.netease.nimlib.team.TeamDBHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.team.model.Team;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamDBHelper {

    // The teams saved, by id, kept in memory for the life of the process.
    private static final java.util.Map<String, Team> TEAMS = new java.util.LinkedHashMap<>();

    public static int clearTeamMembers(boolean bValue, ArrayList<String> dirtyTeamIds) {
        return 0;
    }

    public static void deleteTeamMember(String teamId, Object account) {
    }

    public static List<Team> queryAllTeams() {
        synchronized (TEAMS) {
            return new ArrayList<>(TEAMS.values());
        }
    }

    public static List<TeamMember> queryMemberList(String teamId) {
        return null;
    }

    public static d queryTeam(String teamId) {
        return null;
    }

    public static g queryTeamMember(String sessionId, String fromAccount) {
        return null;
    }

    public static String queryTeamName(String sessionName) {
        return null;
    }

    public static void refreshAllTeamMembers(String teamId, ArrayList<TeamMember> members, ArrayList<TeamMember> deletedMemberList) {
    }

    public static void saveTeamMembers(ArrayList<TeamMember> members) {
    }

    public static void saveTeams(ArrayList<TeamInfo> teams) {
        if (teams == null) {
            return;
        }
        synchronized (TEAMS) {
            for (TeamInfo team : teams) {
                if (team != null && team.getId() != null) {
                    TEAMS.put(team.getId(), team);
                }
            }
        }
    }

    public static void updateTeamMemberInvitor(String teamId, HashMap<String, String> invitors) {
    }

    public static void updateTeamMemberTimeTag(String accountId, Object timestamp) {
    }
}
