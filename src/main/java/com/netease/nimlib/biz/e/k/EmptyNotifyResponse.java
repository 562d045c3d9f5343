/*
 * Declares a notification tagged with cid 0x07 and serEntries "22" that has no body fields, so
 * parse reads nothing from the reader.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * ****************************** 空通知 ******************************
 */
@ProtocolInfo(cid = 0x07, serEntries = "22")
public class EmptyNotifyResponse extends BizPacket {
    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        return null;
    }
}
