package app.flags;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ListJoiner {
    private ListJoiner() {
    }

    public static StringBuilder appendAll(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }

    public static String appendAndBuild(String text, StringBuilder builder, Object value) {
        builder.append(text).append(value);
        return builder.toString();
    }

    public static int appendField(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }

    public static StringBuilder appendLastLong(StringBuilder builder, Object value, Object value2, String text) {
        builder.append(value).append(value2).append(text);
        return builder;
    }

    public static int appendSegment(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }

    public static int appendString(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }

    public static int appendThenSplit(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }

    public static int appendValue(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }

    public static int appendWithSplit(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }

    public static String buildMessage(String text, StringBuilder builder, Object value) {
        builder.append(text).append(value);
        return builder.toString();
    }

    public static String join(String text, StringBuilder builder, Object value) {
        builder.append(text).append(value);
        return builder.toString();
    }

    public static void joinAndLog(String text, StringBuilder builder, Object value, String tag) {
        builder.append(text).append(value);
        Log.i(tag, builder.toString());
    }

    public static String joinWithError(String text, StringBuilder builder, Object value, Object value2, String text2) {
        builder.append(text).append(value).append(value2).append(text2);
        return builder.toString();
    }
}
