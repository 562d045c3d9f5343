package app.reward;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ListAppender {
    private ListAppender() {
    }

    public static String append(Object value1, Object value2, Object value3, String text4) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(text4).toString();
    }

    public static String append(String text, String text2, StringBuilder builder, Object value) {
        builder.append(text).append(text2).append(value);
        return builder.toString();
    }

    public static String append(Object value1, Object value2, Object value3, String text4, Object value5) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(text4).append(value5).toString();
    }

    public static StringBuilder append(Object value, Object value2, StringBuilder builder, String text, Object value3) {
        builder.append(value).append(value2).append(text).append(value3);
        return builder;
    }

    public static int appendAndSplit(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }

    public static int appendCount(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }

    public static String appendDuration(Object value1, Object value2, Object value3, String text4) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(text4).toString();
    }

    public static int appendInt(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }

    public static int appendIntAndSplitIndex(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }

    public static int appendIntValue(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }

    public static StringBuilder appendList(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static int appendNumber(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }

    public static String appendParam(Object value1, Object value2, Object value3, String text4) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(text4).toString();
    }

    public static int appendValue(StringBuilder builder, Object value, int shift, int end, int length) {
        builder.append(value);
        return end - shift % length;
    }

    public static String buildMessage(String text, String text2, StringBuilder builder, Object value) {
        builder.append(text).append(text2).append(value);
        return builder.toString();
    }
}
