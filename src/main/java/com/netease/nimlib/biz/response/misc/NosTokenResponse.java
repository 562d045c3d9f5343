/*
 * Reads a count-prefixed list of PushPackets into tokens. When a header packet is attached, it
 * then logs the header, the response code and the token list.
 */
package com.netease.nimlib.biz.response.misc;

import app.flags.StringAppender;
import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取nos token响应
 */
@ProtocolInfo(cid = 6, serEntries = "1")
public class NosTokenResponse extends BizPacket {

    private List<PushPacket> tokens;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        // Created before the count is read, so getTokens returns an empty list rather than null
        // when the count is zero.
        tokens = new ArrayList<>();

        // The count comes first on the wire; a count of 2 makes the loop below decode exactly two
        // packets.
        int size = reader.readInt();
        // each step decodes one packet into the list and returns the next index
        for (int i = 0; i < size; i = StringAppender.readPacketInto(reader, tokens, i, 1)) {
        }

        // Unlike the other responses here, logs the full header through NimLog.logHeader before
        // the response code.
        Packet pack = getPacket();
        if (pack != null) {
            NimLog.logText(CommonUtils.decode("********** GetNosTokenResponse begin ******************"));
            NimLog.logHeader(pack);
            NimLog.log(pack.getCid(), pack.getSer(), CommonUtils.decode("de = co") + (int) getResponseCode());
            NimLog.logValue(pack.getCid(), pack.getSer(), CommonUtils.decode("kensto"), tokens);
            NimLog.logText(CommonUtils.decode("********** GetNosTokenResponse end ******************"));
        }

        return null;
    }

    public List<PushPacket> getTokens() {
        return tokens;
    }
}
