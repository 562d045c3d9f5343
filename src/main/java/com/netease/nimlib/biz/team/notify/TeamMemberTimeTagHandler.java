/*
 * On success, stores the reply's timestamp for the account named in the matching
 * AccountFlagRequest and updates that member's flag from the request's name and enabled value. It
 * responds with null whether or not the reply succeeded.
 */
package com.netease.nimlib.biz.team.notify;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.team.request.AccountFlagRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.team.TeamTimestampResponse;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamManager;

/**
 * AccountFlagRequest响应
 */
public class TeamMemberTimeTagHandler extends ResponseHandler {

    @Override
    public void handle(BizPacket response) {
        if (response.isStatusOk()) {
            AccountFlagRequest request = (AccountFlagRequest) findRequest(response);
            // The account id, name and enabled value all come from the original request; only the
            // timestamp comes from the reply.
            TeamDBHelper.updateTeamMemberTimeTag(request.getAccountId(), ((TeamTimestampResponse) response).getTimestamp());
            TeamManager.updateMemberFlag(request.getAccountId(), request.getName(), request.isEnabled());
        }

        respond(response, null);
    }
}
