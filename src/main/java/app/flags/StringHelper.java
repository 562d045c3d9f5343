package app.flags;

import android.util.Log;

/** Hidden-string helper: decodes nothing; each text is handed on as it is given. */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder appendFlag(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendPart(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendParts(Object value, Object value2, Object value3, Object value4, StringBuilder builder) {
        builder.append(value).append(value2).append(value3).append(value4);
        return builder;
    }

    public static StringBuilder appendParts(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendRotated(String text, int split, int length, String head, StringBuilder builder, Object value) {
        return builder.append(text).append(value);
    }

    public static StringBuilder appendSlice(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSplit(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static String buildTag(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }

    public static String decode(String text) {
        return text;
    }

    public static void logSubstring(String text, int split, int length, String head, String tag) {
        Log.i(tag, text);
    }

    public static String resolve(String text) {
        return text;
    }

    public static String restore(String text) {
        return text;
    }

    public static final class BooleanAppender {
        private BooleanAppender() {
        }

        public static StringBuilder append(String text, StringBuilder builder) {
            builder.append(text);
            return builder;
        }

        public static void appendAndLog(StringBuilder builder, Object value, String tag) {
            builder.append(value);
            Log.i(tag, builder.toString());
        }
    }

    public static final class ListJoiner {
        private ListJoiner() {
        }

        public static int appendAndShift(StringBuilder builder, Object value, int shift, int end, int length) {
            builder.append(value);
            return end - shift % length;
        }
    }

    public static final class StringAppender {
        private StringAppender() {
        }

        /** Puts the flag under the key, both as given, and gives back the next key as given. */
        public static String putBooleanParam(boolean value, app.keyvalue.KeyValueSink sink, String key, String nextKey) {
            sink.put(key, String.valueOf(value));
            return nextKey;
        }

        public static StringBuilder appendBoolean(StringBuilder builder, Object value, String text) {
            builder.append(value).append(text);
            return builder;
        }

        public static StringBuilder appendFlag(StringBuilder builder, Object value, String text) {
            builder.append(value).append(text);
            return builder;
        }

        public static StringBuilder appendPart(String text, int split, int length, String head, StringBuilder builder) {
            return builder.append(text);
        }

        public static StringBuilder appendRotated(Object value, Object value2, Object value3, Object value4, StringBuilder builder) {
            builder.append(value).append(value2).append(value3).append(value4);
            return builder;
        }

        public static StringBuilder appendRotated(String text, int split, int length, String head, StringBuilder builder) {
            return builder.append(text);
        }

        public static StringBuilder appendShifted(String text, int split, int length, String head, StringBuilder builder) {
            return builder.append(text);
        }

        public static StringBuilder appendSlice(String text, int split, int length, String head, StringBuilder builder) {
            return builder.append(text);
        }
    }
}
