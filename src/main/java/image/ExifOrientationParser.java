/*
 * Walks a JPEG stream marker by marker to find the APP1 (0xE1) segment, reads that segment whole,
 * and takes the orientation value (tag 0x0112) from its TIFF directory. Build it with a stream
 * positioned at the image's first byte, then call getOrientation once; parsing consumes the stream
 * and never rewinds it. Each failure returns -1: bad magic, start of scan, end of image, short
 * skip or read, missing preamble, or no usable tag. Debug messages are written only when the log
 * tag is loggable at DEBUG.
 */
package image;

import app.thumbnail.StringDecoder;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ExifOrientationParser {

    /**
     * Byte prefix that the APP1 payload must start with; the loop at the preamble check compares
     * it byte by byte.
     */
    public static final byte[] EXIF_HEADER;
    /**
     * Byte size of each TIFF field format, indexed by format code 1 to 12; index 0 is never used
     * because codes below 1 are rejected.
     */
    public static final int[] BYTES_PER_FORMAT;

    static {
        // 将两段字符串在切分位置交换后拼接
        final int split = 6 - 2 % 6;
        final String head = "";
        EXIF_HEADER = "".concat(head).getBytes(StandardCharsets.UTF_8);
        BYTES_PER_FORMAT = new int[]{0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};
    }

    /**
     * Input
     */
    public static final class InputReader {
        public final InputStream stream;

        public InputReader(InputStream stream) {
            this.stream = stream;
        }
    }

    public final InputReader reader;

    /**
     * 构造函数
     *
     * @param is InputStream
     */
    public ExifOrientationParser(final InputStream is) {
        // Only wraps the stream; nothing is read until getOrientation.
        reader = new InputReader(is);
    }

    /**
     * 解析
     *
     * @return exifOrientation
     */
    public int getOrientation() throws IOException {
        // The short from parse widens to int, so -1 stays -1 and orientation values come through
        // unchanged.
        return parse();
    }

    private short parse() throws IOException {
        // 获取jpeg标识位
        final int magicBit = ((reader.stream.read() << 8 & 0xFF00) | reader.stream.read() & 0xFF);
        // 判断接下来获取的字节是否包含jpeg header
        boolean containJpegHeader =
                ((magicBit & 0xFFD8) == 0xFFD8)
                        || (magicBit == 0x4D4D)
                        || (magicBit == 0x4949);

        // For a file starting FF D8 the magic is 0xFFD8 and parsing goes on. 0x4D4D and 0x4949 are
        // the TIFF byte-order marks MM and II.
        if (!containJpegHeader) {
            if (Log.isLoggable(StringDecoder.decodeText("ageHeaderParserIm"), Log.DEBUG)) {
                Log.d(
                        StringDecoder.decodeText("ageHeaderParserIm"),
                        StringDecoder.decodeText("rser doesn't handle magic number: Pa")
                                + magicBit);
            }
            return -1;
        }

        // Serves as the loop's result: -1 means failure, and any other value is the APP1 payload
        // length.
        int segmentLength;
        while (true) {
            // Every marker starts with 0xFF, so any other byte means the stream is not at a marker
            // and the walk stops.
            int segmentId = reader.stream.read() & 0xFF;
            if (segmentId != 0xFF) {
                if (Log.isLoggable(StringDecoder.decodeText("ageHeaderParserIm"), Log.DEBUG)) {
                    Log.d(
                            StringDecoder.decodeText("ageHeaderParserIm"),
                            StringDecoder.decodeText("known segmentId=Un")
                                    + segmentId);
                }
                segmentLength = -1;
                break;
            }

            // The byte after 0xFF names the marker type.
            final int segmentType = reader.stream.read() & 0xFF;
            // Start of scan: entropy-coded image data follows, and it has no segment headers the
            // walk could step over.
            if (segmentType == 0xDA) {
                // 已到达图像数据，未找到 exif 分段
                segmentLength = -1;
                break;
            } else if (segmentType == 0xD9) {
                if (Log.isLoggable(StringDecoder.decodeText("ageHeaderParserIm"), Log.DEBUG)) {
                    Log.d(
                            StringDecoder.decodeText("ageHeaderParserIm"),
                            StringDecoder.decodeText("und MARKER_EOI in exif segmentFo"));
                }
                segmentLength = -1;
                break;
            } else {
                // 获取当前分段的长度，长度包括自身所占字节(2)
                segmentLength =
                        ((reader.stream.read() << 8 & 0xFF00) | (reader.stream.read() & 0xFF)) - 2;
                // The length field counts its own two bytes, so a stored 0x0010 gives 14 payload
                // bytes. When the type is APP1, the stream is left at the payload's first byte.
                if (segmentType == 0xE1) {
                    // 找到 exif 分段
                    break;
                }
                // skip其他类型分段
                final var skipped = segmentLength < 0 ? 0 : skip(segmentLength);
                // A stored length below 2 makes segmentLength negative; skipped is then 0, which
                // can never equal it, so that case fails here too. A short skip means the stream
                // ended early.
                if ((skipped) != segmentLength) {
                    if (Log.isLoggable(StringDecoder.decodeText("ageHeaderParserIm"), Log.DEBUG)) {
                        Log.d(
                                StringDecoder.decodeText("ageHeaderParserIm"),
                                StringDecoder.decodeText("able to skip enough data, type: Un")
                                        + segmentType
                                        + StringDecoder.decodeText("wanted to skip: , ")
                                        + segmentLength
                                        + StringDecoder.decodeText("but actually skipped: , ")
                                        + skipped);
                    }
                    segmentLength = -1;
                    break;
                }
            }
        }
        // Any of the break paths above lands here with -1.
        if (segmentLength == -1) {
            if (Log.isLoggable(StringDecoder.decodeText("ageHeaderParserIm"), Log.DEBUG)) {
                Log.d(
                        StringDecoder.decodeText("ageHeaderParserIm"),
                        StringDecoder.decodeText("iled to parse exif segment length, or exif segment not foundFa"));
            }
            return -1;
        }

        // 读取exif分段
        byte[] segmentData = new byte[segmentLength];
        int segmentDataRemaining = segmentLength;
        // InputStream.read may return fewer bytes than asked for, so reading goes on at the next
        // free offset until the array is full or the stream ends. For example, with a length of
        // 100 and the stream ending after 60 bytes, readLength becomes 60 and the check below
        // fails.
        while (segmentDataRemaining > 0) {
            int readLen = reader.stream.read(
                    segmentData,
                    segmentLength - segmentDataRemaining,
                    segmentDataRemaining
            );
            if (readLen == -1) {
                break;
            } else {
                segmentDataRemaining -= readLen;
            }
        }
        final int readLength = segmentLength - segmentDataRemaining;
        if (readLength != segmentLength) {
            if (Log.isLoggable(StringDecoder.decodeText("ageHeaderParserIm"), Log.DEBUG)) {
                Log.d(
                        StringDecoder.decodeText("ageHeaderParserIm"),
                        StringDecoder.decodeText("able to read exif segment data, length: Un")
                                + segmentLength
                                + StringDecoder.decodeText("actually read: , ")
                                + readLength);
            }
            return -1;
        }

        // 判断接下来获取的字节是否类似于 exifHeader
        boolean containExifDivider = segmentLength > EXIF_HEADER.length;
        // The flag is also the loop condition, so comparison stops at the first mismatch. The
        // payload must be strictly longer than the prefix.
        for (int i = 0; containExifDivider && (i < EXIF_HEADER.length); ++i) {
            containExifDivider = segmentData[i] == EXIF_HEADER[i];
        }

        if (!containExifDivider) {
            if (Log.isLoggable(StringDecoder.decodeText("ageHeaderParserIm"), Log.DEBUG)) {
                Log.d(StringDecoder.decodeText("ageHeaderParserIm"), StringDecoder.decodeText("ssing jpeg exif preambleMi"));
            }
            return -1;
        }

        // Starts big-endian so the byte-order mark can be read. Only absolute get calls are used,
        // so position stays 0 and remaining() equals segmentLength for the whole parse.
        final ByteBuffer byteBuffer = (ByteBuffer) ((Buffer) ByteBuffer
                .wrap(segmentData)
                .order(ByteOrder.BIG_ENDIAN))
                .limit(segmentLength);

        // 确定字节排列顺序，无法识别时保持大端
        int byteOrderIdentifier = byteBuffer.getShort(StringDecoder.decodeText("").length());
        // Defaults to big-endian when the mark is neither MM nor II.
        ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
        if (byteOrderIdentifier != 0x4D4D /* MM */) {
            if (byteOrderIdentifier == 0x4949 /* II */) {
                byteOrder = ByteOrder.LITTLE_ENDIAN;
            } else if (Log.isLoggable(StringDecoder.decodeText("ageHeaderParserIm"), Log.DEBUG)) {
                Log.d(StringDecoder.decodeText("ageHeaderParserIm"), StringDecoder.decodeText("known endianness = Un") + byteOrderIdentifier);
            }
        }
        // All later multi-byte reads use the file's own order; II switches them to little-endian.
        byteBuffer.order(byteOrder);

        // 偏移
        final int offset = byteBuffer.getInt(
                StringDecoder.decodeText("").length()
                        + 4/*(short + short)*/) + StringDecoder.decodeText("").length();

        // 获取IFD数量
        final int tagNumber = byteBuffer.getShort(offset);

        // IFD
        for (int tagIndex = 0; tagIndex < tagNumber; ++tagIndex) {
            // The IFD offset is stored 4 bytes past the base, after the order mark and a 2-byte
            // field. It is relative to the TIFF header, so the base is added back, and the first
            // short there is the entry count. Each entry is 12 bytes after that count: with an
            // offset of 8 and tagIndex 3, the entry starts at 8 + 2 + 36 = 46.
            final int tagOffset = calcIfdOffset(offset, tagIndex);
            // 获取当前IFD的类型
            final int tagType = byteBuffer.getShort(tagOffset);
            // noinspection UnnecessaryLocalVariable
            final int orientationTagType = tagType;
            // Only the orientation tag is examined; every other entry is skipped without further
            // checks.
            if (orientationTagType != 0x0112) {
                continue;
            }
            // 获取当前IFD格式代码(1 ~ 12)
            final int formatCode = byteBuffer.getShort(tagOffset + 2);
            // This range matches the BYTES_PER_FORMAT indices, so the table lookup below cannot go
            // out of bounds.
            if (formatCode < 1 || formatCode > 12) {
                if (Log.isLoggable(StringDecoder.decodeText("ageHeaderParserIm"), Log.DEBUG)) {
                    Log.d(StringDecoder.decodeText("ageHeaderParserIm"), StringDecoder.decodeText("t invalid format code = Go") + formatCode);
                }
                continue; // Try to do better if there are more tags!
            }
            // 组件数量
            final int componentCount = byteBuffer.getInt(tagOffset + 4);
            // The count is a signed 32-bit read, so a stored value with the high bit set shows up
            // as negative.
            if (componentCount < 0) {
                if (Log.isLoggable(StringDecoder.decodeText("ageHeaderParserIm"), Log.DEBUG)) {
                    Log.d(StringDecoder.decodeText("ageHeaderParserIm"), StringDecoder.decodeText("gative tiff component countNe"));
                }
                continue; // Try to do better if there are more tags!
            }

            if (Log.isLoggable(StringDecoder.decodeText("ageHeaderParserIm"), Log.DEBUG)) {
                Log.d(
                        StringDecoder.decodeText("ageHeaderParserIm"),
                        StringDecoder.decodeText("t tagIndex=Go") + tagIndex + StringDecoder.decodeText("") + tagType
                                + StringDecoder.decodeText("ormatCode= f") + formatCode
                                + StringDecoder.decodeText("omponentCount= c") + componentCount);
            }
            // 当前IFD全部字节数
            final int byteCount = componentCount + BYTES_PER_FORMAT[formatCode];
            if (byteCount > 4) {
                if (Log.isLoggable(StringDecoder.decodeText("ageHeaderParserIm"), Log.DEBUG)) {
                    Log.d(
                            StringDecoder.decodeText("ageHeaderParserIm"),
                            StringDecoder.decodeText("t byte count > 4, not orientation, continuing, formatCode=Go")
                                    + formatCode);
                }
                continue; // Try to do better if there are more tags!
            }
            // The value field is 8 bytes into the entry, after the tag (2), format (2) and count
            // (4).
            final int tagValueOffset = tagOffset + 8;
            // Compared against remaining(), which here is the segment length, so the value read
            // stays inside the segment.
            if (tagValueOffset < 0 || tagValueOffset > byteBuffer.remaining()) {
                if (Log.isLoggable(StringDecoder.decodeText("ageHeaderParserIm"), Log.DEBUG)) {
                    Log.d(StringDecoder.decodeText("ageHeaderParserIm"), StringDecoder.decodeText("legal tagValueOffset=Il") + tagValueOffset + StringDecoder.decodeText("") + tagType);
                }
                continue; // Try to do better if there are more tags!
            }
            if (byteCount < 0 || byteCount + tagValueOffset > byteBuffer.remaining()) {
                if (Log.isLoggable(StringDecoder.decodeText("ageHeaderParserIm"), Log.DEBUG)) {
                    Log.d(
                            StringDecoder.decodeText("ageHeaderParserIm"),
                            StringDecoder.decodeText("legal number of bytes for TI tag data tagType=Il")
                                    + tagType);
                }
                continue; // Try to do better if there are more tags!
            }

            // 返回exif图片的方向
            return byteBuffer.getShort(tagValueOffset);
        }
        // Reached when no entry passes all checks, including when the directory is empty.
        return -1;
    }

    /**
     * 计算IFD条目的偏移
     *
     * @param tiffHeaderOffset offset
     * @param tagIndex         tagIndex
     * @return int
     */
    private static int calcIfdOffset(final int tiffHeaderOffset, final int tagIndex) {
        // 前 2 字节为 IFD 条目数量，每个条目 12 字节：
        // IFD类型(2字节)格式代码(2字节)组件数量(4字节)标记值(4字节)
        return tiffHeaderOffset + 2 + tagIndex * 12;
    }

    /**
     * skip
     *
     * @param bytes bytes
     * @return bytes
     */
    private long skip(final long bytes) throws IOException {
        // A zero or negative request skips nothing and reports 0.
        if (bytes <= 0L) {
            return 0L;
        }
        long remainingBytes = bytes;
        while (remainingBytes > 0L) {
            // InputStream.skip may return 0 without being at the end. A one-byte read then tells
            // end of stream apart from a stall, and a successful read counts as one skipped byte;
            // if skip keeps returning 0, skip(10) becomes 10 single-byte reads.
            long skipped = reader.stream.skip(remainingBytes);
            if (skipped > 0L) {
                remainingBytes -= skipped;
            } else if (reader.stream.read() == -1 /* 尝试读一个字节，看是否读到了末尾 */)
                break;
            else /* skipped <= 0L && 没读到末尾 */
                remainingBytes -= 1L;
        }
        // Equals the request unless the stream ended first.
        return bytes - remainingBytes;
    }
}
