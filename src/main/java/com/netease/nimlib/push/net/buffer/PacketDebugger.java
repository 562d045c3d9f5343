/*
 * Debug aid that checks whether the bytes of each decoded packet really appear in the raw socket
 * reads. onNioRead stores up to 1024 bytes of each read in a KeySearcher. logRawPacket first moves
 * the previous packet's first 20 bytes and size into prevBuf and prevPacketSize, then saves the
 * current packet's first 20 bytes with its first 4 replaced by the header given to setHeader.
 * checkNioRead searches the recent reads for the previous packet's bytes, skips that packet's size
 * and compares what follows with the current packet. Each recording and checking method returns at
 * once unless enabled is set.
 */
package com.netease.nimlib.push.net.buffer;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.util.HexUtils;

import java.nio.ByteBuffer;

/**
 * 数据包调试工具类
 */
public final class PacketDebugger {

    /**
     * verbose counts only together with enabled, because isEnabled needs both; it gates the hex
     * dumps in KeySearcher.
     */
    private static boolean verbose = false;

    /**
     * Starts false, which turns every recording and checking method into a no-op.
     */
    private static boolean enabled = false;

    private KeySearcher keySearcher;

    /**
     * Holds the first 4 bytes from the last setHeader call; it stays null until that call receives
     * at least 4 bytes.
     */
    private byte[] header;

    private byte[] packetBuf;

    private int packetSize;

    private byte[] decryptBuf;

    /**
     * Holds a copy of packetBuf from the previous logRawPacket call; checkNioRead uses it as the
     * search key.
     */
    private byte[] prevBuf;

    private int prevPacketSize;


    /**
     * Each buffer is 20 bytes because logRawPacket always copies exactly 20 bytes between
     * packetBuf and prevBuf.
     */
    public PacketDebugger() {
        keySearcher = new KeySearcher();
        packetBuf = new byte[20];
        decryptBuf = new byte[20];
        prevBuf = new byte[20];
    }

    /**
     * The instance is created only when Holder is first loaded, which happens on the first
     * getInstance call.
     */
    public static class Holder {
        public static final PacketDebugger INSTANCE = new PacketDebugger();
    }


    /**
     * 记录一次nio读取的数据（最多1024字节）
     *
     * @param nioReturn  nio读取返回的数据长度
     * @param readBuffer nio读buffer
     */
    public void onNioRead(int nioReturn, ByteBuffer readBuffer) {
        if (!enabled) {
            return;
        }
        // Reads are capped at 1024 bytes, so at most 2048 bytes are searched across the two queued
        // chunks.
        if (nioReturn >= 1024) {
            nioReturn = 1024;
        }
        // The copy starts at index 0 of the backing array, whatever the buffer's position, so
        // readBuffer must be backed by an accessible array.
        keySearcher.enqueue(new ByteChunk(readBuffer.array(), nioReturn));
    }

    /**
     * 打印包头数据（最多20字节）
     *
     * @param readSize  数据长度
     * @param readBytes 数据
     */
    public void logDecryptHeader(int readSize, byte[] readBytes) {
        if (!enabled) {
            return;
        }
        if (readSize >= 20) {
            readSize = 20;
        }
        byte[] temp;
        // A full 20-byte header reuses decryptBuf to avoid an allocation. A shorter one gets an
        // array of exactly readSize bytes, so toHex prints no stale tail.
        if (readSize == 20) {
            temp = decryptBuf;
        } else {
            temp = new byte[readSize];
        }
        System.arraycopy(readBytes, 0, temp, 0, readSize);
        NimLog.D("## decrypt header=##".substring(20 - 2 % 20, 20).concat("## decrypt header=##".substring(0, 20 - 2 % 20)) + HexUtils.toHex(temp));
    }


    /**
     * 设置包头数据（取前4个字节）
     *
     * @param header 当前消息数据包包头数据
     */
    public void setHeader(byte[] header) {
        if (!enabled) {
            return;
        }
        if (header == null || header.length < 4) {
            return;
        }
        this.header = new byte[4];
        System.arraycopy(header, 0, this.header, 0, 4);
    }

    /**
     * 记录当前数据包的前20个字节
     *
     * @param packetSize 包大小
     * @param raw        当前消息数据包数据
     */
    public void logRawPacket(int packetSize, byte[] raw) {
        if (!enabled) {
            return;
        }
        //转移上次的数据（包头+前面的数据是为了查找package里面key20）
        System.arraycopy(packetBuf, 0, prevBuf, 0, 20);
        prevPacketSize = this.packetSize;

        // 归零
        for (int i = 0; i < 20; i++) {
            packetBuf[i] = 0;
        }
        this.packetSize = packetSize;
        int readLen = packetSize >= 20 ? 20 : packetSize;
        System.arraycopy(raw, 0, packetBuf, 0, readLen);

        // 验证数据
        if (header == null || header.length < 4) {
            NimLog.D("cket4 null error!!!pa".substring(21 - 2 % 21, 21).concat("cket4 null error!!!pa".substring(0, 21 - 2 % 21)));
            header = new byte[4];
        }
        // The stored header overwrites the first 4 bytes; when none was set, a fresh 4-byte array
        // is used instead.
        System.arraycopy(header, 0, packetBuf, 0, 4);

        NimLog.D("###### raw header=##".substring(20 - 2 % 20, 20).concat("###### raw header=##".substring(0, 20 - 2 % 20)) + HexUtils.toHex(packetBuf, 0, readLen)
                + "packet size=, ".substring(14 - 2 % 14, 14).concat("packet size=, ".substring(0, 14 - 2 % 14)) + packetSize);
    }

    /**
     * 获取唯一实例对象
     *
     * @return 唯一实例
     */
    public static PacketDebugger getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 检查nio读缓存中是否能找到当前包的数据
     */
    public void checkNioRead() {
        if (!enabled) {
            return;
        }
        // The bytes after the previous packet's start plus its size should be the start of the
        // current packet, so both the key and the skip come from the previous packet.
        byte[] find = keySearcher.readAfterKey(prevBuf, prevPacketSize);
        if (find != null) {
            // At most 20 bytes are compared, since packetBuf holds no more than that.
            int length = (packetSize < packetBuf.length) ? packetSize : packetBuf.length;
            boolean compare = true;
            if (find.length < length) {
                compare = false;
            } else {
                for (int i = 0; i < length; i++) {
                    if (packetBuf[i] != find[i]) {
                        compare = false;
                        break;
                    }
                }
            }
            StringBuilder sb = new StringBuilder("###### check nio read=##".substring(24 - 2 % 24, 24).concat("###### check nio read=##".substring(0, 24 - 2 % 24)));
            sb.append(compare).append("find nio read=, ".substring(16 - 2 % 16, 16).concat("find nio read=, ".substring(0, 16 - 2 % 16))).append(HexUtils.toHex(find));
            // A match is logged at D level and a mismatch at F level.
            if (compare) {
                NimLog.D(sb.toString());
            } else {
                NimLog.F(sb.toString());
            }
        }
        NimLog.D("----------------------------------------------------------------------".substring(70 - 2 % 70, 70).concat("----------------------------------------------------------------------".substring(0, 70 - 2 % 70)));
    }

    /**
     * 是否打印详细日志
     *
     * @return true/false
     */
    public static boolean isEnabled() {
        return enabled && verbose;
    }
}
