package flags;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.push.packet.c.f;
import java.util.List;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ActivityChecks {
    private ActivityChecks() {
    }

    public static StringBuilder append(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendJoined(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendPart(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendParts(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendRange(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendRotated(Object value, Object value2, Object value3, Object value4, StringBuilder builder) {
        builder.append(value).append(value2).append(value3).append(value4);
        return builder;
    }

    public static StringBuilder appendRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSlice(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSplit(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSwapped(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    /** Outlined step of the NIM packet code's counted lists: reads the next property map from reader into list; returns the next index. */
    public static int readAndAdd(f reader, List<c_2> list, int index, int step) {
        c_2 item = new c_2();
        reader.a(item);
        list.add(item);
        return index + step;
    }
}
