/*
 * Stores the current account's team-member rows from a sync reply. Each member packet becomes a
 * TeamMember, the count and reply timestamp are logged, any members are saved, and the timestamp
 * is then stored. A non-ok reply returns early, so the timestamp is left unchanged.
 */
package com.netease.nimlib.biz.team.notify;

import textutil.TextUnscrambler;

import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.team.TeamMemberSyncResponse;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.team.TeamManager;
import com.netease.nimlib.team.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class MyTeamMemberHandler extends ResponseHandler {

    @Override
    public void handle(BizPacket response) {
        if (!response.isStatusOk()) {
            return;
        }

        TeamMemberSyncResponse syncRsp = (TeamMemberSyncResponse) response;

        long timeTag = syncRsp.getTimestamp();
        List<PushPacket> list = syncRsp.getMembers();
        ArrayList<TeamMember> members = new ArrayList<>();
        for (PushPacket d : list) {
            members.add(TeamMember.from(d));
        }

        Logger.logWarning(TextUnscrambler.unscramble("ui"),
                TextUnscrambler.unscramble("nc my team member size=sy") + members.size()
                        + TextUnscrambler.unscramble("response timetag=, ") + timeTag);

        // Saving is skipped for an empty list.
        if (members.size() > 0) {
            TeamManager.saveMembers(members);
        }

        // The timestamp is saved even when the list was empty, so an empty sync still advances it.
        Settings2.saveTimestamp(timeTag);
    }
}
