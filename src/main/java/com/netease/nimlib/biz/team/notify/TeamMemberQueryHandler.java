/*
 * Dispatches query replies by type. A TeamMemberIdsResponse that succeeded or has code 816 is
 * turned into a TeamMemberUpdate holding the reply's code, members and ids, and is responded with
 * result 200. A TeamMemberIdsResponse with any other code responds null with that code. A
 * TeamMemberInfoResponse goes to the team query path, and other types get no response.
 */
package com.netease.nimlib.biz.team.notify;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.team.TeamMemberIdsResponse;
import com.netease.nimlib.biz.team.TeamMemberInfoResponse;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamInfo;
import com.netease.nimlib.team.TeamManager;
import com.netease.nimlib.team.TeamMember;
import com.netease.nimlib.team.TeamMemberUpdate;
import com.netease.nimlib.util.CollectionUtils;

import java.util.List;

/**
 * 群信息查询处理
 */
public class TeamMemberQueryHandler extends ResponseHandler {

    @Override
    public void handle(BizPacket response) {
        // The order matters: the third branch only catches an ids reply that failed the first
        // test.
        if (response instanceof TeamMemberIdsResponse && (response.isStatusOk() || response.getResponseCode() == 816)) {
            handleTeamMemberQuery((TeamMemberIdsResponse) response);
        } else if (response instanceof TeamMemberInfoResponse) {
            handleTeamQuery((TeamMemberInfoResponse) response);
        } else if (response instanceof TeamMemberIdsResponse) {
            respond(response, null, response.getResponseCode());
        }
    }

    private void handleTeamMemberQuery(TeamMemberIdsResponse response) {
        List<PushPacket> pushPackets = response.getMembers();
        List<Long> ids = response.getIds();
        List<TeamMember> teamMembers = CollectionUtils.mapToList(pushPackets, data -> TeamMember.from(data));
        // The result is always 200. The reply's own code, for example 816, reaches the caller
        // inside the TeamMemberUpdate instead of as a failure.
        respond(response, new TeamMemberUpdate(response.getResponseCode(), teamMembers, ids), 200);
    }

    private void handleTeamQuery(TeamMemberInfoResponse response) {
        if (response.isStatusOk()) {
            TeamInfo team = TeamInfo.from(response.getInfo());
            TeamInfo oldTeam = TeamDBHelper.queryTeam(team.getId());
            // When the stored team reports isMyTeam, flag 1 is set on the new record, so the saved
            // team keeps that mark.
            if (oldTeam != null && oldTeam.isMyTeam()) {
                team.setFlag(1);
            }
            // The caller is answered before the team is saved.
            respond(response, team, response.getResponseCode());

            TeamManager.saveTeam(team);
        } else {
            respond(response, null, response.getResponseCode());
        }
    }

}
