/*
 * Keeps a copy of the reader buffer's backing array along with the PushPacket decoded from the
 * reader. It also builds a toString from the header, statusCode and body.
 */
package com.netease.nimlib.biz.response.misc;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.Arrays;

import unnamed.TextBuilderKt;

@ProtocolInfo(cid = 6, serEntries = "28")
public class RawPacketResponse extends BizPacket {

    private PushPacket body;
    private byte[] data;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        byte[] raw = reader.getBuffer().array();
        // Copied before decoding, into an array separate from the buffer.
        data = Arrays.copyOf(raw, raw.length);
        body = PacketDecoder.decode(reader);
        return null;
    }

    public PushPacket getBody() {
        return body;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public String toString() {
        // Joins decoded label text, the inherited packet field and the body, and passes statusCode
        // with its label to TextBuilderKt.appendField in between.
        final StringBuilder sb = new StringBuilder("");
        sb.append(CommonUtils.decode("tMixStorePolicyResponse{header=Ge"))
                .append(packet)
                .append(CommonUtils.decode("ackId=, "));
        TextBuilderKt.appendField(sb, statusCode, "mixStorePolicyTag=, ");
        sb.append(body)
                .append('}');
        return sb.toString();
    }
}
