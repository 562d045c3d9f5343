/*
 * Builds the chat-room history query (type 0x0d, command 0x09) from a base id, a limit and a
 * direction flag, with an optional list of ids appended. The two shorter constructors chain into
 * the four-argument one, which defaults reverse to false and ids to null.
 */
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class ChatRoomHistoryRequest extends BaseRequest {

    private long baseId;
    private int limit;
    private boolean reverse;
    private int[] ids;

    public ChatRoomHistoryRequest(long baseId, int limit) {
        this(baseId, limit, false);
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.put(baseId);
        packetWriter.put(limit);
        packetWriter.put(reverse);
        // The id list is written only when it is non-null and non-empty; otherwise the body is
        // just baseId, limit and reverse. For ids {3, 7} the body gains a size of 2, then 3L and
        // 7L.
        if (ids != null && ids.length > 0) {
            packetWriter.putSize(ids.length);
            for (int id : ids) {
                // each id is written as a long
                packetWriter.put((long) id);
            }
        }
        return packetWriter;
    }

    public ChatRoomHistoryRequest(long baseId, int limit, boolean reverse) {
        this(baseId, limit, reverse, null);
    }

    public ChatRoomHistoryRequest(long baseId, int limit, boolean reverse, int[] ids) {
        this.baseId = baseId;
        this.limit = limit;
        this.reverse = reverse;
        this.ids = ids;
    }

    @Override
    public byte getType() {
        return 0x0d;
    }

    @Override
    public byte getCommand() {
        return 0x09;
    }
}
