// draft: generated from the call sites
// Stand-in for com.netease.nimlib.superteam.SuperTeamDBHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import java.util.ArrayList;
import java.util.List;

public class SuperTeamDBHelper {

    public static int clearTeamMembers(boolean bValue, ArrayList<String> dirtyTeamIds) {
        return 0;
    }

    public static List<SuperTeam> queryAllSuperTeams() {
        // No super team is ever saved here.
        return new ArrayList<>();
    }

    public static SuperTeamMember queryTeamMember(Object sessionId, Object fromAccount) {
        return null;
    }

    public static String queryTeamName(String sessionName) {
        return null;
    }
}
