/*
 * On a successful notify, passes the team it carries to TeamManager.deleteTeam; a failure does
 * nothing and responds nothing.
 */
package com.netease.nimlib.biz.team.notify;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.team.TeamUpdateNotify;
import com.netease.nimlib.team.TeamManager;

public class TeamDeleteHandler extends ResponseHandler {

    @Override
    public void handle(BizPacket response) {
        if (response.isStatusOk()) {
            TeamManager.deleteTeam(((TeamUpdateNotify) response).getTeam());
        }
    }
}
