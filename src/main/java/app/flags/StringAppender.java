package app.flags;

import android.util.Log;
import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.push.packet.c.f;
import java.util.List;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.model.PushPacket;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringAppender {
    private StringAppender() {
    }

    public static StringBuilder append(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String append(Object value1, Object value2, Object value3, String text4) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(text4).toString();
    }

    public static StringBuilder append(String text, StringBuilder builder, Object value, Object value2, Object value3) {
        builder.append(text).append(value).append(value2).append(value3);
        return builder;
    }

    public static StringBuilder append(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static String appendAndBuild(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    public static StringBuilder appendBool(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendBoolean(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String appendBooleanAndBuild(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static StringBuilder appendBooleanAndDecoded(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String appendBooleanChar(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static StringBuilder appendDecoded(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendField(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendFirst(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static StringBuilder appendFlag(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String appendFlag(Object value1, Object value2, Object value3, String text4) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(text4).toString();
    }

    public static StringBuilder appendFlag(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static StringBuilder appendFragment(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendInt(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendJoined(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }

    public static StringBuilder appendJoined(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendMessage(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendPair(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String appendParam(Object value1, Object value2, Object value3, String text4) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(text4).toString();
    }

    public static StringBuilder appendPart(String text, Object value, Object value2, String text2, StringBuilder builder) {
        builder.append(text).append(value).append(value2).append(text2);
        return builder;
    }

    public static StringBuilder appendPart(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendParts(Object value, Object value2, Object value3, Object value4, StringBuilder builder) {
        builder.append(value).append(value2).append(value3).append(value4);
        return builder;
    }

    public static StringBuilder appendParts(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }

    public static StringBuilder appendParts(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendPieces(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendRange(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static String appendResolved(Object value1, Object value2, String text3) {
        return new StringBuilder().append(value1).append(value2).append(text3).toString();
    }

    public static StringBuilder appendRotated(Object value, Object value2, Object value3, Object value4, StringBuilder builder) {
        builder.append(value).append(value2).append(value3).append(value4);
        return builder;
    }

    public static StringBuilder appendRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSegment(Object value, Object value2, Object value3, Object value4, StringBuilder builder) {
        builder.append(value).append(value2).append(value3).append(value4);
        return builder;
    }

    public static StringBuilder appendSegment(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSegments(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendShifted(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSlice(Object value, Object value2, Object value3, Object value4, StringBuilder builder) {
        builder.append(value).append(value2).append(value3).append(value4);
        return builder;
    }

    public static StringBuilder appendSlice(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSlices(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSplit(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSplit(String text, int split, int length, String head, StringBuilder builder, Object value) {
        return builder.append(text).append(value);
    }

    public static StringBuilder appendString(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendSubstring(Object value, Object value2, Object value3, Object value4, StringBuilder builder) {
        builder.append(value).append(value2).append(value3).append(value4);
        return builder;
    }

    public static StringBuilder appendSubstring(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSwapped(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendTo(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendWithLabel(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendWithSuffix(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendWithValue(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static String build(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    public static StringBuilder decodeInto(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static String finish(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static void logWithFlag(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }

    public static String prefixWithClassName(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }

    /** Outlined step of the NIM packet code's counted lists: reads the next property map from reader into list; returns the next index. */
    public static int readNext(f reader, List<c_2> list, int index, int step) {
        c_2 item = new c_2();
        reader.a(item);
        list.add(item);
        return index + step;
    }

    /** The same step as readNext, under the name that other list readers call. */
    public static int appendNext(f reader, List<c_2> list, int index, int step) {
        return readNext(reader, list, index, step);
    }

    /** Outlined step of the NIM packet code's counted lists: reads the next property map from reader into list; returns the next index. */
    public static int readPacketInto(PacketReader reader, List<PushPacket> list, int index, int step) {
        PushPacket item = new PushPacket();
        reader.readPacket(item);
        list.add(item);
        return index + step;
    }
}
