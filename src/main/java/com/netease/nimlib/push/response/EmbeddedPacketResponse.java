/*
 * Unwraps replies for service 4 commands 1, 2, 10 and 11, each of which carries a timestamp
 * followed by a complete inner packet. parse reads the timestamp and then the inner header. It
 * gives that header a serial id chosen by the outer command and logs it. It returns a new reader
 * over the header plus the remaining bytes, so the inner packet can be decoded as if it had
 * arrived alone.
 */
package com.netease.nimlib.push.response;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.response.ResponseMapping;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.codec.PacketWriter;

@ResponseMapping(service = 4, commands = {"1", "2", "10", "11"})
public class EmbeddedPacketResponse extends BizPacket {

    private long timestamp;

    private Packet innerPacket;

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public PacketReader parse(PacketReader frame) throws Exception {
        timestamp = frame.readLong();
        // 读取内嵌消息包
        innerPacket = new Packet();
        innerPacket.readFrom(frame);
        // Command 2 gives the inner packet serial id 0, and every other mapped command gives it 1;
        // the outer packet's serial id is not carried over.
        if (header.getCommandId() == 2) {
            innerPacket.setSerialId((short) 0);
        } else {
            innerPacket.setSerialId((short) 1);
        }

        // Inner packets of service 13 are logged at verbose level, and all others at debug level.
        if (innerPacket.getServiceId() == 13) {
            NimLog.verbose("bedded packet: em".substring(15, 17).concat("bedded packet: em".substring(0, 15)) + innerPacket);
        } else {
            NimLog.debug("bedded packet: em".substring(15, 17).concat("bedded packet: em".substring(0, 15)) + innerPacket);
        }

        // 重新封装成PacketReader
        PacketWriter writer = new PacketWriter();
        writer.putHeader(innerPacket);
        // Appends the rest of the frame that follows the inner header, so the returned reader
        // starts with the rewritten header and then the inner body.
        writer.putBuffer(frame.getBuffer());

        return new PacketReader(writer.getBuffer());
    }

    public Packet getPacket() {
        return innerPacket;
    }
}
