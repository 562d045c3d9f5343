package asn1.encoding;

import app.flags.StringAppender;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Reads DER bytes sequentially; position only moves forward, and only after a successful read.
 */
public final class DerReader {
    public final byte[] data;
    public int position;

    public DerReader(byte[] data) {
        this.data = data;
    }

    public final int readLength() {
        byte[] bArrReadBytes = readBytes(1);
        if (bArrReadBytes.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        int i = bArrReadBytes[0] & 255;
        // short form: values below 0x80 are the length itself
        if (Integer.compare(i ^ Integer.MIN_VALUE, Integer.MIN_VALUE | 128) < 0) {
            return i;
        }
        // long form: the low bits give the number of big-endian length bytes that follow
        byte[] bytes = readBytes(i - 128);
        if (bytes.length > 4) {
            throw new IllegalArgumentException("Length field longer than four bytes: " + bytes.length);
        }
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Byte.valueOf(b));
        }
        // Left-pads to four bytes; more than four length bytes are rejected above.
        while (arrayList.size() < 4) {
            arrayList.add(0, (byte) 0);
        }
        byte[] bArrAb9 = CollectionsKt.toByteArray(arrayList);
        // A fourth byte of 0x80 or above makes the result negative.
        return ((bArrAb9[0] & 255) << 24) | ((bArrAb9[1] & 255) << 16) | ((bArrAb9[2] & 255) << 8) | (bArrAb9[3] & 255);
    }

    public final byte[] readBytes(int size) throws IllegalArgumentException {
        // A negative size or one beyond the remaining data is rejected, so the position never
        // moves backwards.
        int i = size + this.position;
        if (size >= 0 && size <= this.data.length - this.position) {
            byte[] bArrAb9 = CollectionsKt.toByteArray((Collection) ArraysKt.slice(this.data, RangesKt.until(this.position, i)));
            this.position += size;
            return bArrAb9;
        }
        StringBuilder sb = new StringBuilder();
        // the message parts are stored rotated by two characters
        int split = 12 - 2 % 12;
        StringAppender.appendRotated("ta remain da", split, 12, "ta remain da".substring(0, split), sb);
        sb.append(this.data.length - this.position);
        int split2 = 11 - 2 % 11;
        StringAppender.appendRotated("ess then  l", split2, 11, "ess then  l".substring(0, split2), sb);
        sb.append(size);
        throw new IllegalArgumentException(sb.toString());
    }
}
