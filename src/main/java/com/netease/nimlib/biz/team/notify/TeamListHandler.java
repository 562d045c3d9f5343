/*
 * Applies a team-list sync. A packet whose field 8 or field 13 reads 0 only updates the status of
 * that team, being inserted first if it is not stored yet. Every other packet becomes a TeamInfo
 * collected for a batch save and an update event. The list timestamp is stored last, for every
 * successful reply.
 */
package com.netease.nimlib.biz.team.notify;

import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.team.TeamMemberSyncNotify;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamInfo;
import com.netease.nimlib.team.TeamManager;

import java.util.ArrayList;
import java.util.List;

public class TeamListHandler extends ResponseHandler {

    @Override
    public void handle(BizPacket response) {
        if (!response.isStatusOk()) {
            return;
        }

        TeamMemberSyncNotify updateRsp = (TeamMemberSyncNotify) response;

        ArrayList<TeamInfo> teams = new ArrayList<>();
        List<PushPacket> list = updateRsp.getMembers();
        for (PushPacket packet : list) {
            // Fields are read by index from the packet. The status flag passed below is true only
            // when field 8 is 0; for example, field 8 = 1 with field 13 = 0 gives false.
            if (packet.readInt(8) == 0 || packet.readInt(13) == 0) {
                String teamId = packet.readString(1);
                if (TeamDBHelper.queryTeam(teamId) == null) {
                    TeamManager.saveTeam(TeamInfo.from(packet));
                }

                TeamManager.updateTeamStatus(teamId, packet.readInt(8) == 0);
            } else {
                teams.add(TeamInfo.from(packet));
            }
        }

        //把从群列表中返回的看作是新群，都写入db
        if (teams.size() > 0) {
            TeamDBHelper.saveTeams(teams);
            // Because % binds before -, this is 27 - 2, so 25. The message joins the text after
            // that index with the text before it.
            int splitIndex = 27 - 2 % 27;
            String head = "ve team info and size is sa".substring(0, splitIndex);
            Logger.logInfo("ve team info and size is sa".substring(splitIndex, 27).concat(head) + teams.size());
        }

        // The event fires only when at least one team was collected.
        if (teams.size() > 0) {
            EventNotifier.notifyTeamsUpdated(teams);
        }
        Settings2.updateTeamListTimestamp(updateRsp.getTimestamp());
    }
}
