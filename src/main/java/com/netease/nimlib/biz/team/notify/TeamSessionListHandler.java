/*
 * Turns a TeamPacketListResponse into messages. Each packet goes through MessageConverter.convert
 * with both flags false, and the list is responded. A null or empty packet list responds an empty
 * ArrayList. The reply status is not checked here, and other reply types get no response.
 */
package com.netease.nimlib.biz.team.notify;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.team.TeamPacketListResponse;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.MessageConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息拉取通知
 */
public class TeamSessionListHandler extends ResponseHandler {

    @Override
    public void handle(BizPacket response) {
        if(response instanceof TeamPacketListResponse){
            handleSessionList((TeamPacketListResponse) response);
        }
    }

    private void handleSessionList(TeamPacketListResponse response) {
        List<PushPacket> packets = response.getPackets();
        if(packets != null && !packets.isEmpty()){
            // Sized to the packet count, since each packet yields one message.
            ArrayList<IMMessage> messages = new ArrayList<>(packets.size());
            for (PushPacket packet : packets) {
                messages.add(MessageConverter.convert(packet, false, false));
            }
            respond(response, messages);
        }else {
            respond(response, new ArrayList());
        }
    }
}
