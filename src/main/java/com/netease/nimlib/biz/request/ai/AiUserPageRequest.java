/*
 * Sends a caller-built PushPacket unchanged under type 6 and command 36, logging it as it is
 * built; the body's fields are set entirely by the caller.
 */
package com.netease.nimlib.biz.request.ai;

import app.dispatch.FcmTokenListener;
import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.push.packet.property.PushPacket;

public class AiUserPageRequest extends BaseRequest {

    private final PushPacket packet4;
    public AiUserPageRequest(PushPacket data4) {
        this.packet4 = data4;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.write(this.packet4);
        NimLog.logRequest(CommonUtils.decodeText("********** GetAIUserByPageRequest begin ******************"));
        FcmTokenListener.logPacket(getType(), getCommand(), CommonUtils.decodeText("opertypr"), this.packet4, "********** GetAIUserByPageRequest end ******************");
        return packetWriter;
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        // Commands 35, 36, 38, 39 and 40 share type 6 in this package, so only the command differs
        // in the Packet that BaseRequest builds.
        return 36;
    }
}
