/*
 * Holds its own copy of the first len bytes of a read buffer, so later reuse of that buffer cannot
 * change the stored chunk.
 */
package com.netease.nimlib.push.net.buffer;

class ByteChunk {
    private byte[] data;

    public ByteChunk(byte[] data, int len) {
        this.data = new byte[len];
        System.arraycopy(data, 0, this.data, 0, len);
    }

    public int length() {
        return data == null ? 0 : data.length;
    }

    public byte[] getData() {
        return data;
    }
}
