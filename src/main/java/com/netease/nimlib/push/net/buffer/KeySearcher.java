/*
 * Keeps the most recent chunks read from the socket in a queue bounded to two entries and searches
 * them for a byte key, returning the bytes that follow it. enqueue adds each chunk and, only when
 * verbose debugging is on, dumps it in hex. readAfterKey joins the queued chunks in queue order
 * into one array. It then finds the first place where the leading key bytes appear, skips forward
 * from that match and copies everything up to the end.
 */
package com.netease.nimlib.push.net.buffer;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.util.BoundedQueue;
import com.netease.nimlib.util.HexUtils;

/**
 * 在最近两次nio读取中查找数据
 */
public class KeySearcher extends BoundedQueue<ByteChunk> {

    public KeySearcher() {
        super(2);
    }

    /**
     * nio读取回调
     *
     * @param chunk 读取的数据
     */
    @Override
    public void enqueue(ByteChunk chunk) {
        // The base queue stores the chunk first, so it takes part in the next search even when
        // logging is off.
        super.enqueue(chunk);
        if (PacketDebugger.isEnabled()) {
            NimLog.E("== nio read===".substring(14 - 2 % 14, 14).concat("== nio read===".substring(0, 14 - 2 % 14)) + HexUtils.toHex(chunk.getData()));
        }
    }

    /**
     * 在nio读取队列中找到key之后的数据
     *
     * @param key 要查找的key
     * @param len 要查找的长度
     * @return 查找结果为null表示没有找到
     */
    public byte[] readAfterKey(byte[] key, int len) {

        // 打印包头和当前数据包大小
        if (PacketDebugger.isEnabled()) {
            NimLog.E("== find key20===".substring(16 - 2 % 16, 16).concat("== find key20===".substring(0, 16 - 2 % 16)) + HexUtils.toHex(key)
                    + "key length=, ".substring(13 - 2 % 13, 13).concat("key length=, ".substring(0, 13 - 2 % 13)) + len);
        }

        // A null or empty key has nothing to match, so the search gives up with null.
        if (key == null || key.length <= 0) {
            NimLog.D("y20 is null!ke".substring(14 - 2 % 14, 14).concat("y20 is null!ke".substring(0, 14 - 2 % 14)));
            return null;
        }
        // 列表大小数据总长度
        int listSize = 0;
        // The first pass only sums the lengths so that one array of the exact total size can be
        // allocated before copying.
        for (ByteChunk d : toList()) {
            listSize += d.getData().length;
            if (PacketDebugger.isEnabled()) {
                NimLog.D("== b===".substring(7 - 2 % 7, 7).concat("== b===".substring(0, 7 - 2 % 7)) + HexUtils.toHex(d.getData()));
            }
        }
        if (listSize < 0) {
            NimLog.D("ffer size 0!bu".substring(14 - 2 % 14, 14).concat("ffer size 0!bu".substring(0, 14 - 2 % 14)));
            return null;
        }
        // 拼装数据
        byte[] cache = new byte[listSize];
        int destPos = 0;
        for (ByteChunk d : toList()) {
            System.arraycopy(d.getData(), 0, cache, destPos, d.length());
            destPos += d.length();
        }
        // 要查找的长度
        int searchLen = (len < key.length) ? len : key.length;
        // 在拼装的大数组cache中查找key20，最终找到后idx指向key最后一个字节位置的下一个字节
        int idx = -1;
        int iKey = 0;
        // iKey restarts at every position, so the key bytes must appear next to each other.
        for (int i = 0; i < listSize; i++) {
            iKey = 0;
            while (iKey < searchLen && i + iKey < listSize && cache[i + iKey] == key[iKey]) {
                iKey += 1;
            }
            // Reaching searchLen means the whole prefix matched, and idx then points just past it.
            // A match cut off by the end of cache leaves iKey short and fails.
            if (iKey == searchLen) {
                idx = i + searchLen;
                break;
            }
        }
        if (idx == -1) {
            NimLog.D("y20 not found!ke".substring(16 - 2 % 16, 16).concat("y20 not found!ke".substring(0, 16 - 2 % 16)));
            // 没有找到
            return null;
        }

        // 返回从找到key往后移动len-searchLen个字节之后至列表结束的数据
        int findSize = listSize - (idx - searchLen + len);
        // This is zero or negative when the skip of len bytes reaches or passes the end of the
        // joined data, so there is nothing to return.
        if (findSize <= 0) {
            NimLog.D("ffer reach the end!bu".substring(21 - 2 % 21, 21).concat("ffer reach the end!bu".substring(0, 21 - 2 % 21)));
            return null;
        }

        byte[] find = new byte[findSize];
        System.arraycopy(cache, idx - searchLen + len, find, 0, findSize);

        return find;
    }
}
