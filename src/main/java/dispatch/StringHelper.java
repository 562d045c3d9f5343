package dispatch;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static StringBuilder appendValue(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String finish(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder.toString();
    }

    public static void logJoined(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }

    public static void logRotated(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }

    public static void logSlices(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }

    public static void logSubstring(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }
}
