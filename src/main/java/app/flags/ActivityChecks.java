package app.flags;

import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.model.PushPacket;
import java.util.List;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ActivityChecks {
    private ActivityChecks() {
    }

    public static StringBuilder appendBoolean(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendPart(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendParts(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSegment(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSlice(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSplit(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSubstring(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder ensureCheck2(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    /** Outlined step of the NIM packet code's counted lists: reads the next property map from reader into list; returns the next index. */
    public static int readPacketInto(PacketReader reader, List<PushPacket> list, int index, int step) {
        PushPacket item = new PushPacket();
        reader.readPacket(item);
        list.add(item);
        return index + step;
    }
}
