/*
 * On a successful reply, builds a TeamInfo from the team packet inside the response, sets its flag
 * to 1 and saves it through TeamManager; a failed reply is ignored and nothing is responded.
 */
package com.netease.nimlib.biz.team.notify;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.team.TeamMemberKickResponse;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.team.TeamInfo;
import com.netease.nimlib.team.TeamManager;

/**
 * 群加入被邀请处理
 */
public class MyTeamAddHandler extends ResponseHandler {

    @Override
    public void handle(BizPacket response) {
        if (response.isStatusOk()) {
            PushPacket kickResponse = ((TeamMemberKickResponse) response).getTeamPacket();
            TeamInfo team = TeamInfo.from(kickResponse);
            team.setFlag(1);
            TeamManager.saveTeam(team);
        }
    }

}
