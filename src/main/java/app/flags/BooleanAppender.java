package app.flags;

import android.util.Log;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public class BooleanAppender {
    public static String append(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    public static StringBuilder append(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static String append(Object value1, Object value2, Object value3, String text4) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(text4).toString();
    }

    public static String appendAndBuild(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    public static String appendAndBuild(String text, StringBuilder builder, Object value) {
        builder.append(text).append(value);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }

    public static StringBuilder appendBoolean(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static String appendBooleanAndClose(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static String appendBooleanChar(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static String appendClassName(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static StringBuilder appendEntry(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }

    public static StringBuilder appendField(StringBuilder builder, Object value, String text) {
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

    public static StringBuilder appendKeyword(String text, StringBuilder builder) {
        builder.append(text);
        return builder;
    }

    public static String appendLast(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static StringBuilder appendPairs(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }

    public static StringBuilder appendParts(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }

    public static StringBuilder appendRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static String appendWithTag(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static String buildString(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }

    public static String buildTag(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }

    public static String combine(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    public static String concatRotated(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    public static String join(String text1, Object value2) {
        return new StringBuilder().append(text1).append(value2).toString();
    }

    public static String joinWith(String text1, Object value2) {
        return new StringBuilder().append(text1).append(value2).toString();
    }

    public static StringBuilder logBoolean(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static StringBuilder resolveBundle(String text, StringBuilder builder) {
        builder.append(text);
        return builder;
    }
}
