/*
 * On success, copies the reply's invitor map into a new HashMap, stores it for the team of the
 * matching TeamMembersRequest and responds with it. A failure responds with null.
 */
package com.netease.nimlib.biz.team.notify;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.team.request.TeamMembersRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.team.TeamFlagResponse;
import com.netease.nimlib.push.packet.model.TeamInvitorInfo;
import com.netease.nimlib.team.TeamDBHelper;

import java.util.HashMap;

/**
 * 查询成员Invitor信息
 */
public class TeamMemberInvitorHandler extends ResponseHandler {

    @Override
    public void handle(BizPacket response) {
        if (response.isStatusOk()) {
            TeamInvitorInfo teamInvitorInfo = ((TeamFlagResponse) response).getFlag();
            HashMap<String, String> invitors = new HashMap<>();
            // A null info or a null map leaves the map empty, so a successful caller still gets a
            // non-null map.
            if (teamInvitorInfo != null && teamInvitorInfo.getInvitors() != null) {
                invitors.putAll(teamInvitorInfo.getInvitors());
            }
            TeamMembersRequest request = (TeamMembersRequest) findRequest(response);
            // Without the original request the team id is unknown, so the database update is
            // skipped but the map is still responded.
            if (request != null) {
                TeamDBHelper.updateTeamMemberInvitor(request.getTeamId(), invitors);
            }
            respond(response, invitors);
        } else {
            respond(response, null);
        }
    }
}
