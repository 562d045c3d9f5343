/*
 * Wraps one message as a tagged field packet under type 7 and command 23. Super team and any other
 * session type that is neither P2P nor team are still sent, with kind -1 and the session id as
 * target.
 */
package com.netease.nimlib.biz.request.msg;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRequest extends BaseRequest {
    private IMMessage message;
    private String sourceTag;

    public MessageRequest(IMMessage message, String sourceTag) {
        this.message = message;
        this.sourceTag = sourceTag;
    }

    @Override
    public byte getType() {
        return (byte) 7;
    }

    @Override
    public byte getCommand() {
        return (byte) 23;
    }

    @Override
    public PacketWriter buildPacket() {
        int tp;
        String targetId = this.message.getSessionId();
        switch (this.message.getSessionType()) {
            case P2P:
                tp = 1;
                // An incoming P2P message takes the current account as target, since its session
                // id names the peer.
                if (this.message.getDirect() == MsgDirectionEnum.In) {
                    targetId = SdkContext.getAccount();
                    break;
                }
                break;
            case Team:
                tp = 2;
                break;
            default:
                tp = -1;
                break;
        }
        PushPacket pushPacket = new PushPacket();
        pushPacket.putInt(1, tp);
        pushPacket.putString(2, this.message.getFromAccount());
        pushPacket.putString(3, targetId);
        pushPacket.putLong(4, this.message.getServerId());
        pushPacket.putString(5, this.message.getUuid());
        pushPacket.putLong(6, this.message.getTime());
        // Tag 7 carries the build time from System.currentTimeMillis, not the message's own time.
        pushPacket.putLong(7, System.currentTimeMillis());
        pushPacket.putString(8, this.sourceTag);
        return new PacketWriter().putPushPacket(pushPacket);
    }
}
