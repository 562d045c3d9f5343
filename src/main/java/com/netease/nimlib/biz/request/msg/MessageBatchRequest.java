/*
 * Builds one batch packet from a list of messages, each turned into a tagged field packet. A field
 * holds the session kind, sender, target, server id, uuid, message time, build time and the shared
 * source tag. buildMessageField maps one message and returns null after logging when the message
 * is null or its session type is unsupported. buildPacket drops those nulls, so the count it
 * writes matches the fields that follow.
 */
package com.netease.nimlib.biz.request.msg;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageBatchRequest extends BaseRequest {
    private List<IMMessage> messages;
    private String sourceTag;

    public MessageBatchRequest(List<IMMessage> imMessages, String sourceTag) {
        this.messages = imMessages;
        this.sourceTag = sourceTag;
    }

    @Override
    public byte getType() {
        return (byte) 7;
    }

    @Override
    public byte getCommand() {
        return (byte) 24;
    }

    private PushPacket buildMessageField(IMMessage message) {
        int tp;
        String targetID;
        if (message == null) {
            // log texts are stored rotated and reassembled at runtime
            Logger.logInfo("leteMsgSelfBatchRequestDe".substring(25 - (2 % 25), 25).concat("leteMsgSelfBatchRequestDe".substring(0, 25 - (2 % 25))),
                    "g is nullms".substring(11 - (2 % 11), 11).concat("g is nullms".substring(0, 11 - (2 % 11))));
            return null;
        }
        String sessionId = message.getSessionId();
        // P2P maps to kind 1, and team or super team to kind 2; any other session type is logged
        // and skipped.
        switch (message.getSessionType()) {
            case P2P:
                tp = 1;
                targetID = sessionId;
                // For an incoming P2P message the session id names the peer, so the target becomes
                // the current account; outgoing messages keep the session id as target.
                if (message.getDirect() == MsgDirectionEnum.In) {
                    targetID = SdkContext.getAccount();
                    break;
                }
                break;
            case Team:
            case SUPER_TEAM:
                tp = 2;
                targetID = sessionId;
                break;
            default:
                Logger.logInfo("leteMsgSelfBatchRequestDe".substring(25 - (2 % 25), 25).concat("leteMsgSelfBatchRequestDe".substring(0, 25 - (2 % 25))),
                        "g type unsupported, type=ms".substring(27 - (2 % 27), 27).concat("g type unsupported, type=ms".substring(0, 27 - (2 % 27))) + message.getSessionType().name());
                return null;
        }
        PushPacket pushPacket = new PushPacket();
        pushPacket.putInt(1, tp);
        pushPacket.putString(2, message.getFromAccount());
        pushPacket.putString(3, targetID);
        pushPacket.putLong(4, message.getServerId());
        pushPacket.putString(5, message.getUuid());
        pushPacket.putLong(6, message.getTime());
        // Tag 7 is the moment the packet is built, not the message time, so building twice yields
        // different values.
        pushPacket.putLong(7, System.currentTimeMillis());
        pushPacket.putString(8, this.sourceTag);
        return pushPacket;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter pw = new PacketWriter();
        // A null or empty list leaves the body empty, without a zero count.
        if (!(this.messages == null || this.messages.isEmpty())) {
            List<PushPacket> packets = new ArrayList<PushPacket>();
            for (IMMessage imMessage : this.messages) {
                PushPacket pp = buildMessageField(imMessage);
                if (pp != null) {
                    packets.add(pp);
                }
            }
            // The count is taken after filtering: three messages with one null write size 2,
            // followed by two fields.
            pw.putSize(packets.size());
            for (PushPacket pp : packets) {
                pw.putPushPacket(pp);
            }
        }
        return pw;
    }
}
