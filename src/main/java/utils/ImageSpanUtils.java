package utils;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ImageSpanUtils {
    private ImageSpanUtils() {
    }

    public static StringBuilder insertImageSpan(Object value, Object value2, Object value3, Object value4, Object value5, Object value6, StringBuilder builder) {
        builder.append(value).append(value2).append(value3).append(value4).append(value5).append(value6);
        return builder;
    }
}
