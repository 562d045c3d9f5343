/*
 * Turns a team read-receipt detail response into receipt objects and hands them to
 * TeamReceiptNotifier; other packet types are ignored.
 */
package com.netease.nimlib.biz.inbound.handler;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.team.TeamMsgAckDetailListResponse;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.team.TeamReceiptNotifier;

import java.util.ArrayList;
import java.util.List;

public class TeamReceiptHandler extends ResponseHandler {

    @Override
    public void handleResponse(BizPacket packet) {
        if (packet instanceof TeamMsgAckDetailListResponse) { // 群已读回执
            handleTeamReceipt((TeamMsgAckDetailListResponse) packet);
        }
    }

    private void handleTeamReceipt(TeamMsgAckDetailListResponse packet) { // 处理群回执
        sendReceipts(packet.getAckInfos());
    }

    /**
     * Static and synchronized on the class, so concurrent callers deliver their batches one at a
     * time. A null list is dropped, while an empty one still produces an empty notification.
     */
    public static synchronized void sendReceipts(List<TeamMsgAckInfo> ackInfos) {
        if (ackInfos != null) {
            ArrayList<TeamMessageReceipt> receipts = new ArrayList<TeamMessageReceipt>(ackInfos.size());
            for (TeamMsgAckInfo info : ackInfos) {
                receipts.add(new TeamMessageReceipt(info));
            }
            TeamReceiptNotifier.getInstance().onReceipts(receipts);
        }
    }

}
