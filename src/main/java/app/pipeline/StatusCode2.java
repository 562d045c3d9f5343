/*
 * Packs a 12-bit code and three 16-bit fields into one long, which also serves as its timestamp
 * and string form; isInterlaced reports success by matching the 12-bit code against the registry's
 * SUCCESS.
 */
package app.pipeline;

import app.task2.VideoFormat;
import pay.marker.Marker;

/**
 * 把四个 short 字段打包进一个 long 的状态码
 */
public abstract class StatusCode2 implements VideoFormat, Marker {

    public final long packedValue;

    public StatusCode2(long index, short width, short height, short length) {
        // Bits 48–59 hold index, 32–47 width, 16–31 height and 0–15 length; for example index 3,
        // width 1, height 2, length 4 give 0x0003000100020004, and index 0x1003 also stores 3.
        this.packedValue = (0xFFFL & index) << 48 | (long) (width & 0xFFFF) << 32 | (long) (height & 0xFFFF) << 16 | (long) (length & 0xFFFF);
    }

    @Override
    public final short getWidth() {
        // Returns the 12-bit index field, which the second constructor takes from another code.
        return (short) ((packedValue >> 48) & 0xFFFL);
    }

    @Override
    public final short getHeight() {
        return (short) ((packedValue >> 32) & 0xFFFFL);
    }

    @Override
    public final short getBitDepth() {
        return (short) ((packedValue >> 16) & 0xFFFFL);
    }

    @Override
    public final boolean isInterlaced() {
        return getWidth() == app.registry.StatusCode2.SUCCESS.getWidth();
    }

    @Override
    public final short getChannels() {
        return (short) (packedValue & 0xFFFFL);
    }

    @Override
    public final long getTimestamp() {
        return packedValue;
    }

    @Override
    public final String toString() {
        return Long.toString(packedValue);
    }

    public StatusCode2(app.registry.StatusCode2 statusCode, short width, short height, short length) {
        this(statusCode.getWidth(), width, height, length);
    }

}
