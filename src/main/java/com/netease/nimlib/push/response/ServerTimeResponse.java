/*
 * Reads the server time reply for service 5 command 1, a single long kept for getServerTime; parse
 * returns null after reading it.
 */
package com.netease.nimlib.push.response;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.response.ResponseMapping;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 服务器时间包
 */
@ResponseMapping(service = 5, commands = "1")
public class ServerTimeResponse extends BizPacket {

    /**
     * Zero until parse has run.
     */
    private long serverTime;

    @Override
    public PacketReader parse(PacketReader frame) throws Exception {
        serverTime = frame.readLong();
        return null;
    }

    public long getServerTime() {
        return serverTime;
    }
}
