package util;

import app.config13.Logger2;

/** Hidden-string helper: takes each scrambled piece as it is given, decodes nothing and logs it under the tag. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void logReordered(String text, int split, int length, String head, String tag) {
        Logger2.debug(tag, text);
    }
}
