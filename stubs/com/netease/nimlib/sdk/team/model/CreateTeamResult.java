// Stand-in for com.netease.nimlib.sdk.team.model.CreateTeamResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.team.TeamInfo;
import java.util.ArrayList;

public class CreateTeamResult {

    public CreateTeamResult(TeamInfo teamInfo, ArrayList<String> mNames) {
    }
}
