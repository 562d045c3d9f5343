/*
 * Sends a caller-built PushPacket under type 6 and command 40, logging begin and end banners
 * around the packet before writing it.
 */
package com.netease.nimlib.biz.request.ai;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.push.packet.property.PushPacket;

public class GenAiMessageRequest extends BaseRequest {
    private final PushPacket packet5;

    public GenAiMessageRequest(PushPacket data5) {
        this.packet5 = data5;
    }

    @Override
    public PacketWriter buildPacket() {
        // Here the logging runs before the body is written, unlike the sibling AI requests.
        NimLog.logRequest(CommonUtils.decodeText("************") + getLogTag() + CommonUtils.decodeText("egin **************** b"));
        NimLog.logRequestPacket(getType(), getCommand(), CommonUtils.decodeText("opertypr"), this.packet5);
        NimLog.logRequest(CommonUtils.decodeText("********** **") + getLogTag() + CommonUtils.decodeText("nd ****************** e"));
        return new PacketWriter().write(this.packet5);
    }

    public String getLogTag() {
        String s = "genAIMessageRequestRe";
        // length is 21 - 2 = 19, so the result is substring(19, 21) followed by substring(0, 19):
        // the last two characters of the 21-character literal are moved to the front.
        int length = 21 - (2 % 21);
        return s.substring(length, 21) + s.substring(0, length);
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        return 40;
    }
}
