/*
 * Reads one push packet and maps its fields 1 to 5 onto a session id, a time, an extra string,
 * content and an int type. The field layout matches the other single-packet extra responses in
 * this package.
 */
package com.netease.nimlib.biz.e.k;

import android.text.TextUtils;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketReader;

@ProtocolInfo(cid = 0x07, serEntries = "121")
public class MessageExtraResponse extends BizPacket {
    private String sessionId;
    private long time;
    private String extra;
    private String content;
    private int type;

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        PushPacket packet = new PushPacket();
        reader.readPacket(packet);
        sessionId = packet.getString(1);
        String timeStr = packet.getString(2);
        // A null or empty string becomes 0L. Otherwise the text is parsed as a long, so "42" gives
        // 42, and non-numeric text throws NumberFormatException out of parse.
        time = TextUtils.isEmpty(timeStr) ? 0L : Long.parseLong(timeStr);
        extra = packet.getString(3);
        content = packet.getString(4);
        type = packet.getInt(5);
        return null;
    }

    public long getTime() {
        return time;
    }

    public String getExtra() {
        return extra;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the int read from field 5.
     */
    public int getType3() {
        return type;
    }
}
