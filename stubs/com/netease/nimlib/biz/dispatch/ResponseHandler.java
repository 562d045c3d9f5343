// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.dispatch.ResponseHandler of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.k.ArrayItemListResult;
import com.netease.nimlib.biz.response.user.SessionUpdateResponse;
import com.netease.nimlib.biz.response.user.UserInfoUpdateResponse;
import com.netease.nimlib.biz.team.TeamMemberIdsResponse;
import com.netease.nimlib.biz.team.TeamPacketListResponse;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.team.TeamMemberUpdate;
import java.util.ArrayList;
import java.util.List;

public class ResponseHandler {

    public ResponseHandler() {
    }

    public void onResponse(BizPacket packet) {
    }

    public void handle(BizPacket response) {
    }

    public String getLogTag() {
        return null;
    }

    public Object findRequest(BizPacket response) {
        return null;
    }

    public Object getRequest(BizPacket packet) {
        return null;
    }

    public Object getRequest(UserInfoUpdateResponse response) {
        return null;
    }

    public Object getRequest(SessionUpdateResponse response) {
        return null;
    }

    public void handleResponse(BizPacket packet, Object object) {
    }

    /** Reports a reply's result (a message list, a model, or null) to the request that waits for it. */
    public void notifyResult(BizPacket packet, Object result) {
    }

    public void notifyResult(BizPacket packet, long timestamp) {
    }

    /** Answers the request that a response belongs to with its result (invitor map, created team, or none). */
    public void respond(BizPacket response, Object result) {
    }

    public void respond(TeamPacketListResponse response, ArrayList messages) {
    }

    /** Answers the request that the response answers, with a result and a result code. */
    public void respond(BizPacket response, Object result, int value) {
    }
}
