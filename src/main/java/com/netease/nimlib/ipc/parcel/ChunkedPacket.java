/*
 * Moves a protocol packet (serialized header plus body bytes) between processes through Parcels,
 * cutting bodies into pieces of at most 100 KB and joining them on the receiving side. A sender
 * builds an instance from a BizPacket.Parts or a BaseRequest, calls split, and writes each chunk
 * with writeToParcel. Codec.write puts the fixed fields, header, totalLength and one body piece
 * into each parcel. CREATOR calls Codec.receive, which parks a first piece in a static map keyed
 * by sessionId and appends later pieces until the body is full, so chunks must arrive in split
 * order.
 */
package com.netease.nimlib.ipc.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.codec.PacketWriter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ChunkedPacket implements Parcelable {

    // largest body piece carried by one parcel
    private static final int PIECE_SIZE = 100 * 1024;

    /**
     * write and read must keep the same field order: sessionId, type, three times, header,
     * totalLength, body piece, last flag.
     */
    public static class Codec {

        /**
         * Partly received bodies keyed by sessionId, shared by every receive call in the process;
         * a first piece whose id is already present replaces the old entry.
         */
        private static SparseArray<ChunkedPacket> pending = new SparseArray<>();

        private static boolean isComplete(ChunkedPacket packet) {
            // An empty body counts as complete, so a packet without body bytes is delivered from a
            // single parcel.
            if (packet.body.capacity() == 0) {
                return true;
            }

            return packet.totalLength > 0 && packet.body.position() == packet.totalLength;

        }

        public static void write(Parcel out, ChunkedPacket packet) {
            out.writeInt(packet.sessionId);
            out.writeInt(packet.type);
            out.writeLong(packet.sendTime);
            out.writeLong(packet.receiveTime);
            out.writeLong(packet.ackTime);

            // Writes bytes 0 to limit of the header's backing array regardless of position; read
            // uses the int only as a presence flag and takes the length from writeByteArray's own
            // prefix.
            if (packet.header != null && packet.header.remaining() > 0) {
                out.writeInt(packet.header.limit());
                out.writeByteArray(packet.header.array(), 0, packet.header.limit());
            } else {
                out.writeInt(0);
            }

            // Nonzero only on the first chunk from split; read uses this to tell a first piece
            // from a continuation.
            out.writeInt(packet.totalLength);
            if (packet.body.remaining() > 0) {
                // each parcel carries at most 100 KB of the body
                int realLength = Math.min(packet.body.remaining(), 100 * 1024);
                // The cap must equal PIECE_SIZE, because split starts chunk i at i * PIECE_SIZE;
                // 250,000 bytes go out as pieces of 102,400, 102,400 and 45,200.
                out.writeInt(realLength);
                int tagSplit = 9 - 2 % 9;
                String tagTail = "ansportTr".substring(0, tagSplit);
                String tag = "ansportTr".substring(tagSplit, 9).concat(tagTail);
                int messageSplit = 20 - 2 % 20;
                String messageTail = "iteByteArray len: wr".substring(0, messageSplit);
                Logger.logInfo(tag, "iteByteArray len: wr".substring(messageSplit, 20).concat(messageTail) + realLength);
                out.writeByteArray(packet.body.array(), packet.body.position(), realLength);
            } else {
                out.writeInt(0);
            }

            out.writeInt(packet.last ? 1 : 0);
        }

        /**
         * Stores the remaining body length as totalLength on the original packet, which stays
         * first in the list. Later chunks copy the fixed fields but not the header or totalLength,
         * so receive treats them as continuations.
         */
        public static List<ChunkedPacket> split(ChunkedPacket packet) {
            // 计算包总长度
            int totalLength = packet.remainingBytes();
            packet.totalLength = totalLength;
            // Ceiling division: 250,000 bytes gives 249,999 / 102,400 + 1 = 3, and an empty body
            // gives -1 / 102,400 + 1 = 1, since integer division truncates toward zero.
            int pieces = ((packet.totalLength - 1) / ChunkedPacket.PIECE_SIZE) + 1;
            List<ChunkedPacket> list = new ArrayList<>(pieces);
            list.add(packet);

            for (int i = 1; i < pieces; i++) {
                ChunkedPacket chunk = new ChunkedPacket();
                chunk.sessionId = packet.sessionId;
                chunk.type = packet.type;
                chunk.sendTime = packet.sendTime;
                chunk.receiveTime = packet.receiveTime;
                chunk.ackTime = packet.ackTime;
                // The duplicate shares bytes and limit but has its own position, set to the start
                // of piece i measured from the original position.
                chunk.body = packet.body.duplicate();
                chunk.body.position(i * ChunkedPacket.PIECE_SIZE + packet.body.position());
                chunk.last = packet.last;
                list.add(chunk);
            }
            return list;
        }

        public static ChunkedPacket read(Parcel in) {
            ChunkedPacket chunk = new ChunkedPacket();
            chunk.sessionId = in.readInt();
            chunk.type = in.readInt();
            chunk.sendTime = in.readLong();
            chunk.receiveTime = in.readLong();
            chunk.ackTime = in.readLong();

            if (in.readInt() > 0) {
                chunk.header = ByteBuffer.wrap(in.createByteArray());
            }

            chunk.totalLength = in.readInt();
            int length = in.readInt();
            if (length > 0) {
                byte[] bytes = in.createByteArray();
                if (chunk.totalLength > 0) {
                    // Whole body in one parcel: wrap it and move the position to the end, so
                    // isComplete sees it full and CREATOR's flip exposes every byte.
                    if (chunk.totalLength == length) {
                        chunk.body = ByteBuffer.wrap(bytes);
                        chunk.body.position(length);
                    } else {
                        // First of several pieces: allocate the full size and copy this piece,
                        // leaving position at its length for later appends.
                        chunk.body = ByteBuffer.allocate(chunk.totalLength);
                        chunk.body.put(bytes);
                    }
                } else {
                    chunk.body = ByteBuffer.wrap(bytes, 0, length);
                }
            } else {
                chunk.body = ByteBuffer.allocate(0);
            }
            chunk.last = in.readInt() > 0;
            return chunk;
        }

        /**
         * Returns null when the parcel held only part of a body, or a continuation with no pending
         * first piece, which is then dropped.
         */
        public static ChunkedPacket receive(Parcel in) {
            ChunkedPacket chunk = read(in);
            if (isComplete(chunk)) {
                return chunk;
            }

            if (chunk.totalLength > 0) {
                pending.put(chunk.sessionId, chunk);
            } else {
                ChunkedPacket p = pending.get(chunk.sessionId);
                if (p != null) {
                    // Appends at the pending buffer's position, so pieces must come in order;
                    // bytes beyond totalLength make put throw BufferOverflowException.
                    p.body.put(chunk.body);
                    if (isComplete(p)) {
                        pending.remove(p.sessionId);
                        return p;
                    }
                }
            }
            return null;
        }

    }

    public int sessionId;

    private int totalLength;
    private ByteBuffer header;
    private ByteBuffer body;
    private int type;
    private long sendTime;
    private long receiveTime;
    private long ackTime;
    private boolean last;

    public ChunkedPacket(BizPacket.Parts parts) {
        this.sessionId = ChunkedPacket.IdGenerator.nextId();
        PacketWriter writer = new PacketWriter();
        parts.header.writeTo(writer);
        this.header = writer.toByteBuffer();
        if (parts.body != null) {
            this.body = parts.body.getBuffer();
        } else {
            this.body = ByteBuffer.allocate(0);
        }
        this.type = parts.type;
        this.sendTime = parts.header.getSendTime();
        this.receiveTime = parts.header.getReceiveTime();
        this.ackTime = parts.header.getAckTime();
    }

    public ChunkedPacket(BaseRequest request) throws Exception {
        this.sessionId = ChunkedPacket.IdGenerator.nextId();
        PacketWriter writer = new PacketWriter();
        request.getPacket().writeTo(writer);
        this.header = writer.toByteBuffer();
        com.netease.nimlib.push.packet.pack.PacketWriter body = request.buildPacket();
        if (body != null) {
            this.body = body.toByteBuffer();
        } else {
            this.body = ByteBuffer.allocate(0);
        }

        this.type = request.getType();
        this.last = request.isLast();
    }

    private ChunkedPacket() {

    }

    private int remainingBytes() {
        return body.remaining();
    }

    public Packet toPacket() {
        if (this.header != null) {
            Packet packet = new Packet();
            packet.readFrom(new PacketReader(this.header));
            return packet;
        }
        return null;
    }

    /**
     * A null writer gives an empty body, which a later split sends as one parcel that isComplete
     * accepts at once.
     */
    public void setBodyFrom(com.netease.nimlib.push.packet.pack.PacketWriter body) {
        if (body != null) {
            this.body = body.toByteBuffer();
        } else {
            this.body = ByteBuffer.allocate(0);
        }
    }

    public List<ChunkedPacket> split() {
        return Codec.split(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Codec.write(dest, this);
    }

    // 字节流自增生成器
    public static final class IdGenerator {

        /**
         * Process-wide counter; the first id handed out is 1.
         */
        private static AtomicInteger counter = new AtomicInteger(0);

        public static int nextId() {
            return counter.incrementAndGet();
        }
    }

    public ByteBuffer getBody() {
        return body;
    }

    public int getType() {
        return type;
    }

    public long getSendTime() {
        return sendTime;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public long getAckTime() {
        return ackTime;
    }

    public boolean getLast() {
        return last;
    }

    public static final Parcelable.Creator<ChunkedPacket> CREATOR = new Parcelable.Creator<ChunkedPacket>() {
        public ChunkedPacket readFrom(Parcel source) {
            // Yields null for every parcel before the one that completes a multi-piece body, so
            // createFromParcel can return null.
            ChunkedPacket packet = Codec.receive(source);
            if (packet != null) {
                packet.body.flip();
            }
            return packet;
        }

        @Override
        public ChunkedPacket createFromParcel(Parcel source) {
            return readFrom(source);
        }

        @Override
        public ChunkedPacket[] newArray(int size) {
            return new ChunkedPacket[size];
        }
    };

}
